/*
 * A Function0 whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplierAlpha implements Function0<Unit> {

    public NoOpUnitSupplierAlpha() {
    }

    // The argument is not used.
    public NoOpUnitSupplierAlpha(int ignored) {
    }

    @Override
    public Unit invoke() {
        // No fields are kept, so every instance behaves identically.
        return Unit.INSTANCE;
    }
}
