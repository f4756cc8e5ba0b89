/*
 * Zero-argument function with no side effects; each invoke simply returns Unit.INSTANCE.
 */
package app.join.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultSupplierC implements Function0 {
    public UnitResultSupplierC() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitResultSupplierC(int i) {
    }
}
