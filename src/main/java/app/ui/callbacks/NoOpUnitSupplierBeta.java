/*
 * A Function0 whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplierBeta implements Function0<Unit> {

    public NoOpUnitSupplierBeta() {
    }

    // The argument is not used.
    public NoOpUnitSupplierBeta(int ignored) {
    }

    @Override
    public Unit invoke() {
        // No fields are kept, so every instance behaves identically.
        return Unit.INSTANCE;
    }
}
