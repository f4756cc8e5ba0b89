/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package N4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCustomizeCallbackI implements Function0 {
    public NoOpCustomizeCallbackI() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCustomizeCallbackI(int i) {
    }
}
