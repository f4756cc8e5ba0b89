/*
 * Action whose invoke never yields a value: it calls AarpAppKt.hotDealsHolderOrThrow, and the
 * trailing throw null ends the method without a return.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt;

import kotlin.jvm.functions.Function0;

public final class HotDealsHolderAction implements Function0 {
    public HotDealsHolderAction() {
    }

    @Override
    public final Object invoke() {
        // the call never returns normally
        AarpAppKt.hotDealsHolderOrThrow();
        throw null;
    }

    public HotDealsHolderAction(int i) {
    }
}
