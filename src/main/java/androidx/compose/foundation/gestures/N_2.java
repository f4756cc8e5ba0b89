/*
 * Stateless Function1 that casts its argument to Offset and returns DragGestureDetectorKt.g's
 * result for it.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class N_2 implements Function1 {
    public N_2() {
    }

    public N_2(int x) {
    }

    @Override
    public final Object invoke(Object offset) {
        return DragGestureDetectorKt.g((Offset) offset);
    }
}
