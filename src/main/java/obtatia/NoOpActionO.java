/*
 * Stateless Function0 whose invoke has no side effect, so any instance can stand in for another.
 */
package obtatia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing.
public final class NoOpActionO implements Function0<Unit> {
    public NoOpActionO() {
    }

    /**
     * Ignores its int argument.
     */
    public NoOpActionO(int i) {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
