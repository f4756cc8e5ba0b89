/*
 * Function0 that calls DragGestureDetectorKt.a, discards any result and always returns true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class c0_2 implements Function0 {
    public c0_2() {
    }

    public c0_2(int x) {
    }

    @Override
    public final Object invoke() {
        DragGestureDetectorKt.a();
        return true;
    }
}
