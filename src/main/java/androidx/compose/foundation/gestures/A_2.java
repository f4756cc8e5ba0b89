/*
 * Function1 that casts its argument to z_2 and returns whatever C_2.d gives for it.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class A_2 implements Function1 {
    public A_2() {
    }

    public A_2(int x) {
    }

    @Override
    public final Object invoke(Object scrollDelta) {
        return C_2.d((z_2) scrollDelta);
    }
}
