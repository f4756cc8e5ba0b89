/*
 * Wraps another Function0 so that invoking the wrapper runs it and always yields Unit.
 */
package app.rewards.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionCallback implements Function0 {
    public final Function0 action;

    public UnitActionCallback(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped action's own return value is discarded, and any exception it throws
        // propagates.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
