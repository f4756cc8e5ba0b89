/*
 * Wraps another Function0: invoke runs it, discards its result and returns Boolean.TRUE.
 */
package app.register;

import kotlin.jvm.functions.Function0;

public final class InvokeThenTrueActionB implements Function0 {
    public final Function0 action;

    public InvokeThenTrueActionB(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
