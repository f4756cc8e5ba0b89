/*
 * Function3 that casts its three arguments, in order, to two PointerInputChange values and an
 * Offset, and returns DragGestureDetectorKt.p's result. Callers must pass the arguments in that
 * order.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function3;

public final class Z_2 implements Function3 {
    public Z_2() {
    }

    public Z_2(int x) {
    }

    @Override
    public final Object invoke(Object down, Object change, Object offsetPx) {
        return DragGestureDetectorKt.p((PointerInputChange) down, (PointerInputChange) change, (Offset) offsetPx);
    }
}
