/*
 * Accepts a Boolean, unboxes it without using the value, and returns Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitHandler implements Function1 {
    public BooleanUnitHandler() {
    }

    public BooleanUnitHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
