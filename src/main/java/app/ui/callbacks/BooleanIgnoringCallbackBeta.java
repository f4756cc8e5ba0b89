/*
 * Discards its Boolean argument and returns Unit.INSTANCE with no other effect.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoringCallbackBeta implements Function1<Boolean, Unit> {

    public BooleanIgnoringCallbackBeta() {
    }

    // The argument is not used.
    public BooleanIgnoringCallbackBeta(int ignored) {
    }

    @Override
    public Unit invoke(Boolean nextState) {
        // A null argument is accepted here, since it is never read.
        return Unit.INSTANCE;
    }
}
