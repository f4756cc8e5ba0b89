/*
 * Wraps a Function0, running it on each invoke and replacing its result with Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionHandler implements Function0 {
    public final Function0 action;

    public UnitActionHandler(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null action fails here with NullPointerException, and the action's own result is
        // discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
