/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.n's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class M_2 implements Function0 {
    public M_2() {
    }

    public M_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.n();
    }
}
