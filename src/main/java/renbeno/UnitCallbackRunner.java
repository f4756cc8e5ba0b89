/*
 * Wraps another Function0, runs it on each call, and returns Unit whatever the wrapped callback
 * returned.
 */
package renbeno;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackRunner implements Function0 {
    public final Function0 callback;

    public UnitCallbackRunner(Function0 callback) { this.callback = callback; }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
