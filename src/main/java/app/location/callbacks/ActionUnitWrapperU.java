/*
 * Each invoke runs the wrapped Function0 once and returns Unit, so its own result never reaches
 * the caller of this wrapper.
 */
package app.location.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionUnitWrapperU implements Function0 {
    public final Function0 action;

    public ActionUnitWrapperU(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
