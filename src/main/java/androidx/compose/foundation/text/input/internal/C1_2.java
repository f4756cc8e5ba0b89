/*
 * Zero-argument action bound to one TextFieldDecoratorModifierNode and an int fixed at
 * construction; each invoke calls f0 on that node with the int and returns true.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class C1_2 implements Function0 {
    public final TextFieldDecoratorModifierNode a;
    public final int b;

    public C1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.a = textFieldDecoratorModifierNode;
        this.b = i;
    }

    @Override
    public final Object invoke() {
        this.a.f0(this.b);
        return true;
    }
}
