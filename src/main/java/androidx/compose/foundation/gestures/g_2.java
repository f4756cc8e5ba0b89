/*
 * Function1 that passes its Integer argument to AnchoredDraggableKt.a, discards any result and
 * always returns Float NaN.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public g_2() {
    }

    public g_2(int x) {
    }

    @Override
    public final Object invoke(Object num) {
        AnchoredDraggableKt.a((Integer) num);
        return Float.valueOf(Float.NaN);
    }
}
