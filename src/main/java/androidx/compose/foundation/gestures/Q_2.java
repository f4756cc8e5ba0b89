/*
 * Stateless Function1 that casts its argument to Offset and returns DragGestureDetectorKt.j's
 * result for it.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class Q_2 implements Function1 {
    public Q_2() {
    }

    public Q_2(int x) {
    }

    @Override
    public final Object invoke(Object offset) {
        return DragGestureDetectorKt.j((Offset) offset);
    }
}
