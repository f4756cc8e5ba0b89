/*
 * Zero-argument action with no normal result: invoke calls AarpAppKt.forYouNewsHolderOrThrow and
 * ends with throw null, which would raise NullPointerException if ever reached.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt;

import kotlin.jvm.functions.Function0;

public final class ForYouNewsHolderAction implements Function0 {
    public ForYouNewsHolderAction() {
    }

    @Override
    public final Object invoke() {
        // the call never returns normally
        AarpAppKt.forYouNewsHolderOrThrow();
        throw null;
    }

    public ForYouNewsHolderAction(int i) {
    }
}
