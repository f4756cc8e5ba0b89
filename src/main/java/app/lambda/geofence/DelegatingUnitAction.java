/*
 * Exceptions from the wrapped action propagate out of invoke, and a null action makes invoke throw
 * NullPointerException.
 */
package app.lambda.geofence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit.
public final class DelegatingUnitAction implements Function0<Unit> {
    public final Function0<Unit> action;

    public DelegatingUnitAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        // The wrapped action's own return value is dropped; callers always get the Unit singleton.
        return Unit.INSTANCE;
    }
}
