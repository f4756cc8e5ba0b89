/*
 * Accepts an Integer, unboxes and discards it, and returns Unit; a null argument throws on
 * unboxing.
 */
package N4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntIgnoringCallbackV implements Function1 {
    public IntIgnoringCallbackV() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }

    public IntIgnoringCallbackV(int i) {
    }
}
