/*
 * Stateless Function0 that postpones a static call on NeedHelpLoggingBottomSheetContentKt until
 * invoked, repeating it on each invoke without caching the result.
 */
package login;

import com.dormevel.app.screens.login.NeedHelpLoggingBottomSheetContentKt;

import kotlin.jvm.functions.Function0;

// Returns the result of NeedHelpLoggingBottomSheetContentKt.trackNeedHelpLoggingModal().
public final class NeedHelpLoggingContentGetter implements Function0<Object> {
    public NeedHelpLoggingContentGetter() {
    }

    /**
     * Int argument unused.
     */
    public NeedHelpLoggingContentGetter(int i) {
    }

    @Override
    public final Object invoke() {
        return NeedHelpLoggingBottomSheetContentKt.trackNeedHelpLoggingModal();
    }
}
