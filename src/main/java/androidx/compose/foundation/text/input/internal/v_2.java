/*
 * Zero-argument action that calls static helper A with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever A does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public v_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.A(this.a);
        return true;
    }
}
