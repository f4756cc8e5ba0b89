/*
 * Runs a captured Function0 on invoke and replaces whatever it returns with Unit.INSTANCE.
 */
package app.bridge.savedforlater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionUnitInvokerAlt implements Function0 {
    public final Function0 action;

    public ActionUnitInvokerAlt(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's return value is dropped.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
