/*
 * Function1 that casts its argument to Offset and then always returns true, whatever the offset. A
 * non-Offset argument throws ClassCastException.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class Y0_2 implements Function1 {
    public Y0_2() {
    }

    public Y0_2(int x) {
    }

    @Override
    public final Object invoke(Object offset) {
        Offset offset2 = (Offset) offset;
        return true;
    }
}
