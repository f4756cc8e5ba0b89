/*
 * Zero-argument action that requests autofill for the captured CoreTextFieldSemanticsModifierNode
 * through DelegatableNodeKt.requestAutofill, then returns Unit, so callers get no success or
 * failure signal.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0 {
    public final CoreTextFieldSemanticsModifierNode a;

    public t_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode) {
        this.a = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        DelegatableNodeKt.requestAutofill(this.a);
        return Unit.INSTANCE;
    }
}
