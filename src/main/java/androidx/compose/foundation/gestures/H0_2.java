/*
 * Function2 bound to one Scrollable2DNode. It passes both Float arguments, with that node, to
 * Scrollable2DNode.K and always answers Boolean.TRUE.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function2;

public final class H0_2 implements Function2 {
    public final Scrollable2DNode a;

    public H0_2(Scrollable2DNode scrollable2DNode) {
        this.a = scrollable2DNode;
    }

    @Override
    public final Object invoke(Object f, Object f2) {
        Scrollable2DNode.K(this.a, (Float) f, (Float) f2);
        return Boolean.TRUE;
    }
}
