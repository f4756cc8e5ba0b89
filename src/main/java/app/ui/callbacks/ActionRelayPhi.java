/*
 * Wraps a stored Function0 so that each invoke calls it exactly once.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Forwards invocation to the wrapped action. */
public final class ActionRelayPhi implements Function0<Unit> {
    public final Function0<Unit> action;

    public ActionRelayPhi(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        // The wrapped action's result is discarded; callers get Unit.INSTANCE once it returns.
        return Unit.INSTANCE;
    }
}
