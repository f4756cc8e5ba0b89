/*
 * Binds one Context into a one-argument callback, so keyboard dismissal can fill any Function1
 * handler slot; every call uses that same context.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Dismisses the keyboard; the offset argument is ignored. */
public final class DismissKeyboardAction implements Function1 {
    public final android.content.Context context;
    public DismissKeyboardAction(android.content.Context context) { this.context = context; }
    @Override public Object invoke(Object offset) {
        com.dormevel.app.common.core.utils.AppUtilsKt.dismissKeyboard(context);
        return Unit.INSTANCE;
    }
}
