/*
 * Zero-argument action that calls static helper z with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever z does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public u_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.z(this.a);
        return true;
    }
}
