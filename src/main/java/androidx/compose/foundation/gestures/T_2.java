/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.d's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class T_2 implements Function0 {
    public T_2() {
    }

    public T_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.d();
    }
}
