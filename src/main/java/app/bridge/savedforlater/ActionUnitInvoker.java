/*
 * Wraps a Function0 so invoking runs it, discards its result and returns Unit.INSTANCE instead.
 */
package app.bridge.savedforlater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionUnitInvoker implements Function0 {
    public final Function0 action;

    public ActionUnitInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A null action throws NullPointerException here.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
