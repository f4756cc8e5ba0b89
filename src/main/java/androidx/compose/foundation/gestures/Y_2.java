/*
 * Function0 that calls DragGestureDetectorKt.e, ignores any result and always returns true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class Y_2 implements Function0 {
    public Y_2() {
    }

    public Y_2(int x) {
    }

    @Override
    public final Object invoke() {
        DragGestureDetectorKt.e();
        return true;
    }
}
