/*
 * Function0 whose invoke calls Braze.Companion.n() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionNValueSupplier implements Function0 {
    public CompanionNValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.n();
    }

    public CompanionNValueSupplier(int i) {}
}
