/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.f's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class V_2 implements Function0 {
    public V_2() {
    }

    public V_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.f();
    }
}
