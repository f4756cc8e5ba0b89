/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package N4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCustomizeCallbackH implements Function0 {
    public NoOpCustomizeCallbackH() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCustomizeCallbackH(int i) {
    }
}
