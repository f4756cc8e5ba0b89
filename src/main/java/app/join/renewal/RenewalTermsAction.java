/*
 * A Function0 that keeps the checked state, a flag and a change callback from construction, and
 * passes all three to toggleCheckedState on each invoke.
 */
package app.join.renewal;

import androidx.compose.runtime.MutableState;

import com.dormevel.app.screens.join.paymentinformation.components.automaticrenewaltermsection.AutomaticRenewalTermsAndConditionSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RenewalTermsAction implements Function0 {
    public final MutableState checkedState;
    public final boolean flag;
    public final Function1 onChange;

    public RenewalTermsAction(MutableState checkedState, boolean flag, Function1 onChange) {
        this.checkedState = checkedState;
        this.flag = flag;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AutomaticRenewalTermsAndConditionSectionKt.toggleCheckedState(this.checkedState, this.flag, this.onChange);
        // Always returns TRUE, whatever the toggle did.
        return Boolean.TRUE;
    }
}
