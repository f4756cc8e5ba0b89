/*
 * Wraps any Function0 as a Unit-returning callback, throwing away the action's return value.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit.
public final class ActionWrapperD implements Function0<Unit> {
    public final Function0<?> action;

    /**
     * A null action fails only once invoke runs.
     */
    public ActionWrapperD(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
