/*
 * Function1 that unboxes its Long argument, discards the value and returns Unit. A null argument
 * throws NullPointerException.
 */
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class A0_2 implements Function1 {
    public A0_2() {
    }

    public A0_2(int x) {
    }

    @Override
    public final Object invoke(Object l) {
        ((Long) l).longValue();
        return Unit.INSTANCE;
    }
}
