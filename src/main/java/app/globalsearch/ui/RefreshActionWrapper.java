/*
 * Calls the captured no-argument action on each invoke and returns Unit, dropping whatever value
 * the action produced.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshActionWrapper implements Function0 {
    public final Function0 action;

    public RefreshActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
