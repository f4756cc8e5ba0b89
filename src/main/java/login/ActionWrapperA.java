/*
 * Adapts any Function0 to a Unit-returning one, dropping the action's result.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit.
public final class ActionWrapperA implements Function0<Unit> {
    public final Function0<?> action;

    /**
     * Null is accepted here but throws NullPointerException on invoke.
     */
    public ActionWrapperA(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
