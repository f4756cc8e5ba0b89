/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package N4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCustomizeCallbackR implements Function0 {
    public NoOpCustomizeCallbackR() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCustomizeCallbackR(int i) {
    }
}
