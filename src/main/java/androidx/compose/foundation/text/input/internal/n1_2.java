/*
 * Two-argument handler that casts its inputs to a ClipEntry and its ClipMetadata, passes both
 * together with the captured TextFieldDecoratorModifierNode to static helper T, and always returns
 * true, whatever T does.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;

import kotlin.jvm.functions.Function2;

public final class n1_2 implements Function2 {
    public final TextFieldDecoratorModifierNode a;

    public n1_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.a = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextFieldDecoratorModifierNode.T(this.a, (ClipEntry) obj, (ClipMetadata) obj2);
        return true;
    }
}
