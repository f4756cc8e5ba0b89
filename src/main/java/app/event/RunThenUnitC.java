/*
 * Wraps a no-argument callback, so that invoking this function runs the callback, drops its result
 * and returns Unit.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitC implements Function0 {
    public final Function0 function;

    public RunThenUnitC(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
