/*
 * Function1 that casts its single argument to PointerInputChange and returns
 * DragGestureDetectorKt.m's result for it. No state is kept between calls.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1 {
    public a0_2() {
    }

    public a0_2(int x) {
    }

    @Override
    public final Object invoke(Object down) {
        return DragGestureDetectorKt.m((PointerInputChange) down);
    }
}
