/*
 * Function0 whose invoke calls Braze.Companion.v() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionVValueSupplier implements Function0 {
    public CompanionVValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.v();
    }

    public CompanionVValueSupplier(int i) {}
}
