/*
 * Turns a no-argument callback into a one-argument function that takes a Boolean, ignores its
 * value, runs the callback and returns Unit.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanArgRunAction implements Function1 {
    public final Function0 function;

    public BooleanArgRunAction(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast unboxes the argument, so a null or non-Boolean value throws before the callback
        // runs.
        boolean ignore = (boolean)p1;
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
