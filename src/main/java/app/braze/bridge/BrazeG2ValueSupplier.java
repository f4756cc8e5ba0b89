/*
 * Function0 whose invoke calls Braze.G2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeG2ValueSupplier implements Function0 {
    public BrazeG2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.G2();
    }

    public BrazeG2ValueSupplier(int i) {}
}
