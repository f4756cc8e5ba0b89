/*
 * Runs a wrapped Function0 each time it is invoked and returns Unit instead of the action's
 * result.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionRunner implements Function0 {
    public final Function0 action;

    public UnitActionRunner(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null action throws NullPointerException here, and the action's own return value is
        // ignored.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
