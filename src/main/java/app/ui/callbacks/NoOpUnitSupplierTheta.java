/*
 * A Function0 whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplierTheta implements Function0<Unit> {

    public NoOpUnitSupplierTheta() {
    }

    // The argument is not used.
    public NoOpUnitSupplierTheta(int ignored) {
    }

    @Override
    public Unit invoke() {
        // No fields are kept, so every instance behaves identically.
        return Unit.INSTANCE;
    }
}
