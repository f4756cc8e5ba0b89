/*
 * Zero-argument action that requests autofill for the captured TextFieldDecoratorModifierNode
 * through DelegatableNodeKt.requestAutofill, then returns Unit, so callers get no success or
 * failure signal.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j1_2 implements Function0 {
    public final TextFieldDecoratorModifierNode a;

    public j1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        DelegatableNodeKt.requestAutofill(this.a);
        return Unit.INSTANCE;
    }
}
