/*
 * Function0 whose invoke calls Braze.A2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeA2ValueSupplier implements Function0 {
    public BrazeA2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.A2();
    }

    public BrazeA2ValueSupplier(int i) {}
}
