/*
 * Stateless Function1 that casts its argument to BenefitDetailsUiEvent and returns the result of
 * SavedForLaterCardsKt$BenefitsCardLambda.onBenefitDetailsEvent for it.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent;
import com.dormevel.app.screens.savedforlater.SavedForLaterCardsKt$BenefitsCardLambda;

import kotlin.jvm.functions.Function1;

public final class BenefitDetailsEventDispatcher implements Function1 {
    public BenefitDetailsEventDispatcher() {
    }

    /**
     * The int argument is ignored; both constructors build identical objects.
     */
    public BenefitDetailsEventDispatcher(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return SavedForLaterCardsKt$BenefitsCardLambda.onBenefitDetailsEvent((BenefitDetailsUiEvent) obj);
    }
}
