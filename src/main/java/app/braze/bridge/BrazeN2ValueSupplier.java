/*
 * Function0 whose invoke calls Braze.n2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeN2ValueSupplier implements Function0 {
    public BrazeN2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.n2();
    }

    public BrazeN2ValueSupplier(int i) {}
}
