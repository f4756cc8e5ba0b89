/*
 * Runs the Function0 held since construction, discards its result and returns Boolean.TRUE to the
 * caller.
 */
package app.join.payment;

import kotlin.jvm.functions.Function0;

public final class BooleanActionInvoker implements Function0 {
    public final Function0 action;

    public BooleanActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
