/*
 * Function0 whose invoke calls Braze.Companion.l() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionLValueSupplier implements Function0 {
    public CompanionLValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.l();
    }

    public CompanionLValueSupplier(int i) {}
}
