/*
 * Delegates to a wrapped Function0, running it on every invoke and returning Unit regardless of
 * its result.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionDelegate implements Function0 {
    public final Function0 action;

    public UnitActionDelegate(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Exceptions from the action propagate unchanged, and its return value is dropped.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
