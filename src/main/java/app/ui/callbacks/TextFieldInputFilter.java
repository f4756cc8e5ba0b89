/*
 * Adapts TextFieldsKt.applySystemInsets into a Function1 that takes a String, so it can be passed
 * as a text callback.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.TextFieldsKt;

import kotlin.jvm.functions.Function1;

public final class TextFieldInputFilter implements Function1 {
    public TextFieldInputFilter() {
    }

    public TextFieldInputFilter(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException; the callee's result is
        // returned unchanged.
        return TextFieldsKt.applySystemInsets((String) obj);
    }
}
