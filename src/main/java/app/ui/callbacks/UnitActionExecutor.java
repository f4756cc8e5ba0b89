/*
 * Runs a stored Function0 each time it is invoked, then returns Unit in place of the action's
 * result.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionExecutor implements Function0 {
    public final Function0 action;

    public UnitActionExecutor(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null action throws NullPointerException here, and whatever the action returns is
        // discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
