/*
 * Discards its Integer argument and returns Unit.INSTANCE with no other effect.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerIgnoringCallback implements Function1<Integer, Unit> {

    public IntegerIgnoringCallback() {
    }

    // The argument is not used.
    public IntegerIgnoringCallback(int ignored) {
    }

    @Override
    public Unit invoke(Integer index) {
        // A null argument is accepted, since it is never read.
        return Unit.INSTANCE;
    }
}
