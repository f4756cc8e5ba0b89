/*
 * Zero-argument action that asks Compose to start autofill for the captured
 * TextFieldDecoratorModifierNode through DelegatableNodeKt.requestAutofill, and returns Unit
 * rather than a Boolean.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class i1 implements Function0 {
    public final TextFieldDecoratorModifierNode a;

    public i1(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        DelegatableNodeKt.requestAutofill(this.a);
        return Unit.INSTANCE;
    }
}
