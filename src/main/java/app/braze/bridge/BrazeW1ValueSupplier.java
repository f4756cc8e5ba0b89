/*
 * Function0 whose invoke calls Braze.W1() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeW1ValueSupplier implements Function0 {
    public BrazeW1ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.W1();
    }

    public BrazeW1ValueSupplier(int i) {}
}
