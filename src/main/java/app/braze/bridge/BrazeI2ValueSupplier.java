/*
 * Function0 whose invoke calls Braze.i2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeI2ValueSupplier implements Function0 {
    public BrazeI2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.i2();
    }

    public BrazeI2ValueSupplier(int i) {}
}
