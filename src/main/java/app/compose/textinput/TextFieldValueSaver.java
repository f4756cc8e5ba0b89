/*
 * A stateless two-argument function. It casts its inputs to SaverScope and TextFieldValue, passes
 * them to TextFieldValue.a and returns that result. Inputs of any other type throw
 * ClassCastException.
 */
package app.compose.textinput;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function2;

public final class TextFieldValueSaver implements Function2 {

    public TextFieldValueSaver() {}

    @Override
    public final Object invoke(Object scope, Object value) {
        return TextFieldValue.a((SaverScope) scope, (TextFieldValue) value);
    }

    public TextFieldValueSaver(int i) {}
}
