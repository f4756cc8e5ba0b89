/*
 * Function0 whose invoke calls Braze.D1() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeD1ValueSupplier implements Function0 {
    public BrazeD1ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.D1();
    }

    public BrazeD1ValueSupplier(int i) {}
}
