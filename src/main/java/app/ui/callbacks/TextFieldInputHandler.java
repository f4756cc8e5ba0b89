/*
 * Adapts TextFieldsKt.beginNavigation into a Function1 over a String, so it can be used as a text
 * callback.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.TextFieldsKt;

import kotlin.jvm.functions.Function1;

public final class TextFieldInputHandler implements Function1 {
    public TextFieldInputHandler() {
    }

    public TextFieldInputHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, throwing ClassCastException on mismatch, and the result
        // is passed back as is.
        return TextFieldsKt.beginNavigation((String) obj);
    }
}
