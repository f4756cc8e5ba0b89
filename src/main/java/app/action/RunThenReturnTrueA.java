/*
 * Adapts a no-argument callback into one that runs it, discards its result and returns a boxed
 * true.
 */
package app.action;

import kotlin.jvm.functions.Function0;

public final class RunThenReturnTrueA implements Function0 {
    public final Function0 function;

    public RunThenReturnTrueA(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object invoke() {
        this.function.invoke();
        return true;
    }
}
