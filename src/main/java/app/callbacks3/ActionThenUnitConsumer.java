/*
 * Wraps a Function0 so that each invoke runs it, throws away its result and returns Unit.INSTANCE
 * instead.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThenUnitConsumer implements Function0 {

    public final Function0 action;

    public ActionThenUnitConsumer(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
