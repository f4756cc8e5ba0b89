/*
 * Function1 that unboxes its Float argument, discards it and returns Unit. A null argument throws
 * NullPointerException.
 */
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class W0_2 implements Function1 {
    public W0_2() {
    }

    public W0_2(int x) {
    }

    @Override
    public final Object invoke(Object f) {
        ((Float) f).floatValue();
        return Unit.INSTANCE;
    }
}
