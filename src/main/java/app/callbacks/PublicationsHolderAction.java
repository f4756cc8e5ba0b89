/*
 * Action with no normal result: invoke calls AarpAppKt.publicationsHolderOrThrow, and the
 * following throw null lets the method end without returning any value.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt;

import kotlin.jvm.functions.Function0;

public final class PublicationsHolderAction implements Function0 {
    public PublicationsHolderAction() {
    }

    @Override
    public final Object invoke() {
        // the call never returns normally
        AarpAppKt.publicationsHolderOrThrow();
        throw null;
    }

    public PublicationsHolderAction(int i) {
    }
}
