/*
 * Function0 whose invoke calls Braze.Companion.C() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionCValueSupplier implements Function0 {
    public CompanionCValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.C();
    }

    public CompanionCValueSupplier(int i) {}
}
