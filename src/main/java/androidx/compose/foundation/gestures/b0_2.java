/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.h's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class b0_2 implements Function0 {
    public b0_2() {
    }

    public b0_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.h();
    }
}
