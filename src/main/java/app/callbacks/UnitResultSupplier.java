/*
 * Zero-argument function that performs no work and returns Unit.INSTANCE on every call.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultSupplier implements Function0 {
    public UnitResultSupplier() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitResultSupplier(int i) {
    }
}
