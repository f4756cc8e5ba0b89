/*
 * Zero-argument action that calls static helper N with the captured TextFieldDecoratorModifierNode
 * and always returns true, independent of what N does.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class E1_2 implements Function0 {
    public final TextFieldDecoratorModifierNode a;

    public E1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        TextFieldDecoratorModifierNode.N(this.a);
        return true;
    }
}
