/*
 * Discards its Boolean argument and returns Unit.INSTANCE with no other effect.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoringCallback implements Function1<Boolean, Unit> {

    public BooleanIgnoringCallback() {
    }

    // The argument is not used.
    public BooleanIgnoringCallback(int ignored) {
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // A null argument is accepted, since it is never read.
        return Unit.INSTANCE;
    }
}
