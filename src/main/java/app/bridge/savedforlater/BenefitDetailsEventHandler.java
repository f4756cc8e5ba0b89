/*
 * Stateless Function1 forwarding each BenefitDetailsUiEvent to
 * SavedForLaterCardsKt.handleBenefitDetailsEvent and returning its result.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent;
import com.dormevel.app.screens.savedforlater.SavedForLaterCardsKt;

import kotlin.jvm.functions.Function1;

public final class BenefitDetailsEventHandler implements Function1 {
    public BenefitDetailsEventHandler() {
    }

    public BenefitDetailsEventHandler(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a BenefitDetailsUiEvent throws ClassCastException.
        return SavedForLaterCardsKt.handleBenefitDetailsEvent((BenefitDetailsUiEvent) obj);
    }
}
