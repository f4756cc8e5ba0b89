/*
 * Holds one no-argument action; invoke calls it, discards the value it gives back and returns
 * Unit.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideActionWrapper implements Function0 {
    public final Function0 action;

    public HideActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
