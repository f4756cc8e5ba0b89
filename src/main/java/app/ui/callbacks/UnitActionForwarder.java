/*
 * Forwards each invoke to a wrapped Function0 and returns Unit instead of the action's own value.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionForwarder implements Function0 {
    public final Function0 action;

    public UnitActionForwarder(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The action's return value is thrown away, and its exceptions reach the caller unchanged.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
