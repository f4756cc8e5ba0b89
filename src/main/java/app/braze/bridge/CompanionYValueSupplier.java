/*
 * Function0 whose invoke calls Braze.Companion.y() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionYValueSupplier implements Function0 {
    public CompanionYValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.y();
    }

    public CompanionYValueSupplier(int i) {}
}
