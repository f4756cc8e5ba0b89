/*
 * One-argument callback that ignores its argument, of any type or null, and always returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackNoOp implements Function1 {
    public BooleanCallbackNoOp() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public BooleanCallbackNoOp(int i) {
    }
}
