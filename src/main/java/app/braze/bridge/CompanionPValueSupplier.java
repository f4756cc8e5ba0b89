/*
 * Function0 whose invoke calls Braze.Companion.p() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionPValueSupplier implements Function0 {
    public CompanionPValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.p();
    }

    public CompanionPValueSupplier(int i) {}
}
