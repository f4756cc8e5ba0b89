/*
 * Wraps a no-argument function so that invoking the wrapper runs it and discards its result.
 */
package pririvex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultWrapper implements Function0 {
    public final Function0 action;

    public UnitResultWrapper(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        // Returns Unit in place of the action's value; a null action fails earlier, when it is
        // invoked.
        return Unit.INSTANCE;
    }
}
