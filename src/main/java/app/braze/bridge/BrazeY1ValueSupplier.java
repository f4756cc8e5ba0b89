/*
 * Function0 whose invoke calls Braze.Y1() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeY1ValueSupplier implements Function0 {
    public BrazeY1ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.Y1();
    }

    public BrazeY1ValueSupplier(int i) {}
}
