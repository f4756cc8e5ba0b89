/*
 * Zero-argument action that calls static helper s with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever s does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public z_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.s(this.a);
        return true;
    }
}
