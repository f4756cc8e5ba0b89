/*
 * Adapts a one-argument function to LazyListScope.a and passes along the argument cast to Integer.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1 {
    public y_2() {
    }

    public y_2(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        return LazyListScope.a((Integer) p1);
    }
}
