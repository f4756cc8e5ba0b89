/*
 * Passes autofill FillableData, cast from the argument, along with the captured
 * CoreTextFieldSemanticsModifierNode to static helper q, then returns true no matter what q does.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1 {
    public final CoreTextFieldSemanticsModifierNode a;

    public y_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        CoreTextFieldSemanticsModifierNode.q(this.a, (FillableData) obj);
        return true;
    }
}
