/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.b's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class P_2 implements Function0 {
    public P_2() {
    }

    public P_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.b();
    }
}
