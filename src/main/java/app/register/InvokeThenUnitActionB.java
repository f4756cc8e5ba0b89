/*
 * Wraps a Function0; invoke runs it, drops whatever it returned and returns Unit instead.
 */
package app.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitActionB implements Function0 {
    public final Function0 action;

    public InvokeThenUnitActionB(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
