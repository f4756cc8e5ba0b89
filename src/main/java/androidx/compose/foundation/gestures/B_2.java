/*
 * Function1 that casts its argument to AnimationVector4D and returns C_2.c's result for it
 * unchanged.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationVector4D;

import kotlin.jvm.functions.Function1;

public final class B_2 implements Function1 {
    public B_2() {
    }

    public B_2(int x) {
    }

    @Override
    public final Object invoke(Object vector) {
        return C_2.c((AnimationVector4D) vector);
    }
}
