/*
 * Zero-argument action that calls static helper r with the captured
 * CoreTextFieldSemanticsModifierNode and always returns true, whatever r does inside.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class w_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public w_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode.r(this.a);
        return true;
    }
}
