/*
 * Function0 whose invoke calls Braze.O1() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeO1ValueSupplier implements Function0 {
    public BrazeO1ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.O1();
    }

    public BrazeO1ValueSupplier(int i) {}
}
