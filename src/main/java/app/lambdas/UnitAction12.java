/*
 * Stateless Function0 whose invoke does nothing and returns Kotlin's Unit singleton; both
 * constructors give equivalent instances.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction12 implements Function0 {
    public UnitAction12() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction12(int unused) {}
}
