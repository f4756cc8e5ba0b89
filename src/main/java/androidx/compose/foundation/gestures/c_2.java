/*
 * Function1 that hands its argument, uncast, to AnchoredDraggableKt.c and then always returns
 * true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public c_2() {
    }

    public c_2(int x) {
    }

    @Override
    public final Object invoke(Object anchor) {
        AnchoredDraggableKt.c(anchor);
        return true;
    }
}
