/*
 * Zero-argument action that calls static helper O with the captured TextFieldDecoratorModifierNode
 * and always returns true, independent of what O does.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class f1_2 implements Function0 {
    public final TextFieldDecoratorModifierNode a;

    public f1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        TextFieldDecoratorModifierNode.O(this.a);
        return true;
    }
}
