/*
 * Function0 whose invoke calls Braze.U0() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeU0ValueSupplier implements Function0 {
    public BrazeU0ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.U0();
    }

    public BrazeU0ValueSupplier(int i) {}
}
