/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.k's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class L_2 implements Function0 {
    public L_2() {
    }

    public L_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.k();
    }
}
