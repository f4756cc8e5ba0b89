/*
 * No-argument Kotlin function whose invoke() does nothing but return Unit.INSTANCE.
 */
package app.maps.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public UnitSupplier() {
    }

    public UnitSupplier(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
