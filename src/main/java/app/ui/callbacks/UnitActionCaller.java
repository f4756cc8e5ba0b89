/*
 * Holds one Function0 and, on each invoke, runs it and returns Unit in place of its result.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionCaller implements Function0 {
    public final Function0 action;

    public UnitActionCaller(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The action's result is ignored, and a null action would throw NullPointerException here.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
