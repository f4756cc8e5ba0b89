/*
 * Function1 that discards its argument, with no cast or check, and returns Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackNoOpU implements Function1 {
    public IntCallbackNoOpU() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public IntCallbackNoOpU(int i) {
    }
}
