/*
 * Stateless Function0 whose invoke has no side effect, so any instance can stand in for another.
 */
package obtatia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing.
public final class NoOpActionD implements Function0<Unit> {
    public NoOpActionD() {
    }

    /**
     * Ignores its int argument.
     */
    public NoOpActionD(int i) {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
