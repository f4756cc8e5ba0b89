/*
 * Zero-argument action that calls static helper F with the captured TextFieldDecoratorModifierNode
 * and always returns true, independent of what F does.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class g1_2 implements Function0 {
    public final TextFieldDecoratorModifierNode a;

    public g1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        TextFieldDecoratorModifierNode.F(this.a);
        return true;
    }
}
