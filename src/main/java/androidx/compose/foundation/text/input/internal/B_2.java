/*
 * Forwards an AnnotatedString, cast from the argument, together with the captured
 * CoreTextFieldSemanticsModifierNode to static helper u.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class B_2 implements Function1 {
    public final CoreTextFieldSemanticsModifierNode a;

    public B_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        CoreTextFieldSemanticsModifierNode.u(this.a, (AnnotatedString) obj);
        // The result is fixed at true, whatever u does.
        return true;
    }
}
