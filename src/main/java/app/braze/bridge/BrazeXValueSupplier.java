/*
 * Function0 whose invoke calls Braze.X() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeXValueSupplier implements Function0 {
    public BrazeXValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.X();
    }

    public BrazeXValueSupplier(int i) {}
}
