/*
 * Adapts CodeInputTextFieldKt.ignoreText into a Function1 over a String, so it can be passed as a
 * text callback.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.CodeInputTextFieldKt;

import kotlin.jvm.functions.Function1;

public final class CodeInputValidator implements Function1 {
    public CodeInputValidator() {
    }

    public CodeInputValidator(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String or null, or the cast throws ClassCastException; the result
        // is returned unchanged.
        return CodeInputTextFieldKt.ignoreText((String) obj);
    }
}
