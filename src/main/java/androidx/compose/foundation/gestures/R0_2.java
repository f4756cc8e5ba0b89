/*
 * Function2 bound to one ScrollableNode. It passes both Float arguments, with that node, to
 * ScrollableNode.R and always answers Boolean.TRUE.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function2;

public final class R0_2 implements Function2 {
    public final ScrollableNode a;

    public R0_2(ScrollableNode scrollableNode) {
        this.a = scrollableNode;
    }

    @Override
    public final Object invoke(Object f, Object f2) {
        ScrollableNode.R(this.a, (Float) f, (Float) f2);
        return Boolean.TRUE;
    }
}
