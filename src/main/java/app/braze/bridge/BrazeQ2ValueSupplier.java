/*
 * Function0 whose invoke calls Braze.Q2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeQ2ValueSupplier implements Function0 {
    public BrazeQ2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Q2();
    }

    public BrazeQ2ValueSupplier(int i) {}
}
