/*
 * Function0 whose invoke calls Braze.Companion.a() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionAValueSupplier implements Function0 {
    public CompanionAValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.a();
    }

    public CompanionAValueSupplier(int i) {}
}
