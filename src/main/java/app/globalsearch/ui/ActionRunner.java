/*
 * Adapts a no-argument function: each invoke runs the wrapped action, drops its result and returns
 * Unit.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;

    public ActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
