/*
 * Function0 whose invoke calls Braze.Companion.z() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionZValueSupplier implements Function0 {
    public CompanionZValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.z();
    }

    public CompanionZValueSupplier(int i) {}
}
