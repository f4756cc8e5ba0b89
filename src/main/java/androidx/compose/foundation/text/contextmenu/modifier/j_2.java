/*
 * Visitor over TraversableNode values: each call hands both captured functions and the visited
 * node to TextContextMenuModifierKt.e, and it always returns true, whatever e does.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    public final Function1 a;
    public final Function1 b;

    public j_2(Function1 function1, Function1 function12) {
        this.a = function1;
        this.b = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        TextContextMenuModifierKt.e(this.a, this.b, (TraversableNode) obj);
        return true;
    }
}
