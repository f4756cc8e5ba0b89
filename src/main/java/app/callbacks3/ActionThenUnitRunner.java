/*
 * Runs the stored Function0 on each invoke, ignores whatever it returns, and gives the caller
 * Unit.INSTANCE.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThenUnitRunner implements Function0 {

    public final Function0 action;

    public ActionThenUnitRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
