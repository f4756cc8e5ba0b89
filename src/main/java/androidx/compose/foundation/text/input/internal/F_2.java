/*
 * Zero-argument action that calls static helper y with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever y does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class F_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public F_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.y(this.a);
        return true;
    }
}
