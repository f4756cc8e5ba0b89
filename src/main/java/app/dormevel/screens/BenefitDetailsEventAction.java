/*
 * Routes a BenefitDetailsUiEvent to NextBestExperienceSectionKt.onBenefitDetailsEvent and returns
 * that call's result; the argument is cast, so a value of another type throws ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent;
import com.dormevel.app.screens.home.NextBestExperienceSectionKt;

import kotlin.jvm.functions.Function1;

public final class BenefitDetailsEventAction implements Function1 {
   public BenefitDetailsEventAction() {}

   @Override
   public final Object invoke(Object event) {
      return NextBestExperienceSectionKt.onBenefitDetailsEvent((BenefitDetailsUiEvent)event);
   }

   public BenefitDetailsEventAction(int i) {}
}
