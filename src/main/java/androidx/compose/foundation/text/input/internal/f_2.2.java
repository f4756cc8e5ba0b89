/*
 * Callback taking a boxed Long that unboxes it and returns Unit; a null argument throws
 * NullPointerException on the unboxing.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public f_2() {
    }

    public f_2(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        return Unit.INSTANCE;
    }
}
