/*
 * Passes a BenefitDetailsUiEvent to NextBestExperienceSectionKt.discardBenefitEvent and returns
 * whatever that call gives back; the argument is cast, so any other type throws
 * ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent;
import com.dormevel.app.screens.home.NextBestExperienceSectionKt;

import kotlin.jvm.functions.Function1;

public final class DiscardBenefitEventAction implements Function1 {
   public DiscardBenefitEventAction() {}

   @Override
   public final Object invoke(Object event) {
      return NextBestExperienceSectionKt.discardBenefitEvent((BenefitDetailsUiEvent)event);
   }

   public DiscardBenefitEventAction(int i) {}
}
