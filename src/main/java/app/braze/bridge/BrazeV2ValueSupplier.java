/*
 * Function0 whose invoke calls Braze.v2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeV2ValueSupplier implements Function0 {
    public BrazeV2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.v2();
    }

    public BrazeV2ValueSupplier(int i) {}
}
