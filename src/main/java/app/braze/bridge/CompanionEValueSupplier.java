/*
 * Function0 whose invoke calls Braze.Companion.e() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class CompanionEValueSupplier implements Function0 {
    public CompanionEValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Companion.e();
    }

    public CompanionEValueSupplier(int i) {}
}
