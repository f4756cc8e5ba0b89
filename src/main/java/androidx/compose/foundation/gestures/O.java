/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.c's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class O implements Function0 {
    public O() {
    }

    public O(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.c();
    }
}
