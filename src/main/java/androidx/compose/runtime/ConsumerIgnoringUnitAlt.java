/*
 * Adapts a one-argument action to a two-argument callback: the first argument goes to the action,
 * the second must be Unit or null and is dropped.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerIgnoringUnitAlt implements Function2 {
    public final Function1 $action;

    public ConsumerIgnoringUnitAlt(Function1 action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        Unit unit = (Unit) ignored;
        this.$action.invoke(value);
        return Unit.INSTANCE;
    }
}
