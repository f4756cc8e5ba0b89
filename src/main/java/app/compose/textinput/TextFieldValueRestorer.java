/*
 * A stateless one-argument function. It forwards its argument, uncast, to TextFieldValue.b and
 * returns that helper's result unchanged.
 */
package app.compose.textinput;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldValueRestorer implements Function1 {

    public TextFieldValueRestorer() {}

    @Override
    public final Object invoke(Object savedValue) {
        return TextFieldValue.b(savedValue);
    }

    public TextFieldValueRestorer(int i) {}
}
