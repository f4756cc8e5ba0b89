package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.TextFieldsKt;

import kotlin.jvm.functions.Function1;

/** Passes text input to the text fields helper. */
public final class TextFieldValidatorMapper implements Function1<String, Boolean> {

    public TextFieldValidatorMapper() {
    }

    // The argument is not used.
    public TextFieldValidatorMapper(int ignored) {
    }

    @Override
    public Boolean invoke(String input) {
        // The result is whatever the helper decides for the input, and null is passed through
        // unchanged.
        return TextFieldsKt.ignoreTextSubmit(input);
    }
}
