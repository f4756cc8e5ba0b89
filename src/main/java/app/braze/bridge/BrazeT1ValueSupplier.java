/*
 * Function0 whose invoke calls Braze.T1() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeT1ValueSupplier implements Function0 {
    public BrazeT1ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.T1();
    }

    public BrazeT1ValueSupplier(int i) {}
}
