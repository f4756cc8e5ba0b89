/*
 * Function0 whose invoke calls Braze.Companion.t() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionTValueSupplier implements Function0 {
    public CompanionTValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.t();
    }

    public CompanionTValueSupplier(int i) {}
}
