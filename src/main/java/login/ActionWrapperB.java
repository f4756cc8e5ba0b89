/*
 * Turns any Function0 into a Unit-returning callback; the wrapped action's return value is
 * discarded.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit.
public final class ActionWrapperB implements Function0<Unit> {
    public final Function0<?> action;

    /**
     * A null action only fails when invoke runs.
     */
    public ActionWrapperB(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
