package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

/**
 * Non-Integer input throws ClassCastException; null input throws NullPointerException from
 * unboxing.
 */
public final class j_2 implements Function1 {
    public final Object a;

    // Ignores the index and returns the captured value.
    @Override
    public final Object invoke(Object i) {
        ((Integer) i).intValue();
        return this.a;
    }

    public j_2(Object constant) {
        this.a = constant;
    }
}
