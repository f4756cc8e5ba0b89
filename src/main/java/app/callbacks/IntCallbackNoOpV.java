/*
 * Accepts any argument, including null, reads nothing from it, and returns Unit.INSTANCE every
 * time.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackNoOpV implements Function1 {
    public IntCallbackNoOpV() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public IntCallbackNoOpV(int i) {
    }
}
