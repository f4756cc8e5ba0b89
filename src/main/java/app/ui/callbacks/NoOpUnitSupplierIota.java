/*
 * A Function0 with only the implicit constructor; invoke does nothing and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplierIota implements Function0<Unit> {

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
