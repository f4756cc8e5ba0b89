/*
 * Invokes a stored Function0 on every call and returns Unit, whatever the action returns.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionInvoker implements Function0 {
    public final Function0 action;

    public UnitActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Exceptions thrown by the action propagate, and its return value is dropped.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
