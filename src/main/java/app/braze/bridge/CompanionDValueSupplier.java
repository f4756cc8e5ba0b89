/*
 * Function0 whose invoke calls Braze.Companion.D() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionDValueSupplier implements Function0 {
    public CompanionDValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.D();
    }

    public CompanionDValueSupplier(int i) {}
}
