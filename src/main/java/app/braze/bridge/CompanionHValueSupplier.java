/*
 * Function0 whose invoke calls Braze.Companion.h() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionHValueSupplier implements Function0 {
    public CompanionHValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.h();
    }

    public CompanionHValueSupplier(int i) {}
}
