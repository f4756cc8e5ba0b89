/*
 * Adapts the section's setHeadingSemantics to Kotlin's Function1 for the object it receives.
 */
package app.join.renewal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.join.paymentinformation.components.automaticrenewaltermsection.AutomaticRenewalTermsAndConditionSectionKt;

import kotlin.jvm.functions.Function1;

public final class RenewalSemanticsAction implements Function1 {
    public RenewalSemanticsAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a SemanticsPropertyReceiver fails here with ClassCastException.
        return AutomaticRenewalTermsAndConditionSectionKt.setHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int argument is ignored.
     */
    public RenewalSemanticsAction(int i) {
    }
}
