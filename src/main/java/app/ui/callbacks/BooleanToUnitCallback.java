/*
 * A Function1 that unboxes its Boolean argument, discards the value, and returns Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitCallback implements Function1 {
    public BooleanToUnitCallback() {
    }

    public BooleanToUnitCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
