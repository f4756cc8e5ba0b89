/*
 * Forwards invoke to the held no-argument callback, drops that callback's return value and returns
 * Unit to the caller.
 */
package app.myaccount.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackForwarder implements Function0 {
    public final Function0 action;
    public CallbackForwarder(Function0 action) {
        super();
        this.action = action;
    }
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
