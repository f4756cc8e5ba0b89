/*
 * A Function0 whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplierZeta implements Function0<Unit> {

    public NoOpUnitSupplierZeta() {
    }

    // The argument is not used.
    public NoOpUnitSupplierZeta(int ignored) {
    }

    @Override
    public Unit invoke() {
        // No fields are kept, so every instance behaves identically.
        return Unit.INSTANCE;
    }
}
