/*
 * A VisualTransformation that keeps no state of its own. filter passes the given AnnotatedString
 * straight to VisualTransformation.Companion.b and returns the TransformedText it gets back.
 */
package app.compose.textinput;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldVisualTransformation implements VisualTransformation {

    public TextFieldVisualTransformation() {}

    @Override
    public final TransformedText filter(AnnotatedString it) {
        return VisualTransformation.Companion.b(it);
    }

    public TextFieldVisualTransformation(int i) {}
}
