/*
 * Function1 that hands its argument, uncast, to AnchoredDraggableKt.e and then always returns
 * true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public e_2() {
    }

    public e_2(int x) {
    }

    @Override
    public final Object invoke(Object anchor) {
        AnchoredDraggableKt.e(anchor);
        return true;
    }
}
