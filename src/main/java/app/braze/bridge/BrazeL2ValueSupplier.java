/*
 * Function0 whose invoke calls Braze.L2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeL2ValueSupplier implements Function0 {
    public BrazeL2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.L2();
    }

    public BrazeL2ValueSupplier(int i) {}
}
