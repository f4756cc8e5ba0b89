/*
 * Passes a BenefitDetailsUiEvent to NextBestExperienceSectionKt.discardBenefitEventForward and
 * returns that call's result unchanged; because the argument is cast, any other type throws
 * ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent;
import com.dormevel.app.screens.home.NextBestExperienceSectionKt;

import kotlin.jvm.functions.Function1;

public final class DiscardBenefitEventForwardAction implements Function1 {
   public DiscardBenefitEventForwardAction() {}

   @Override
   public final Object invoke(Object event) {
      return NextBestExperienceSectionKt.discardBenefitEventForward((BenefitDetailsUiEvent)event);
   }

   public DiscardBenefitEventForwardAction(int i) {}
}
