/*
 * Function0 whose invoke calls Braze.l0() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeL0ValueSupplier implements Function0 {
    public BrazeL0ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.l0();
    }

    public BrazeL0ValueSupplier(int i) {}
}
