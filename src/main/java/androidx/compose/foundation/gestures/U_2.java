/*
 * Stateless Function0 whose invoke returns DragGestureDetectorKt.s's result unchanged.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class U_2 implements Function0 {
    public U_2() {
    }

    public U_2(int x) {
    }

    @Override
    public final Object invoke() {
        return DragGestureDetectorKt.s();
    }
}
