/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.l's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class S_2 implements Function0 {
    public S_2() {
    }

    public S_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.l();
    }
}
