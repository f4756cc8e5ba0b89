/*
 * Runs the wrapped Function0 when invoked and returns Unit.INSTANCE, dropping the wrapped result.
 */
package app.bridge.savedforlater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedForLaterActionInvoker implements Function0 {
    /**
     * Must be non-null, or invoke throws NullPointerException.
     */
    public final Function0 action;

    public SavedForLaterActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
