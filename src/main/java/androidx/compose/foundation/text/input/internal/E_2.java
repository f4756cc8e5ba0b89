/*
 * Zero-argument action that calls static helper x with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever x does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class E_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public E_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.x(this.a);
        return true;
    }
}
