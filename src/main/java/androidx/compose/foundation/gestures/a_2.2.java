/*
 * Function1 that passes its Float argument to AnchoredDraggableDefaults.a and returns that result.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public a_2() {
    }

    public a_2(int x) {
    }

    @Override
    public final Object invoke(Object f) {
        return AnchoredDraggableDefaults.a((Float) f);
    }
}
