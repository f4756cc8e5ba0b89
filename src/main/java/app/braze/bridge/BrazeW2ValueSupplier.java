/*
 * Function0 whose invoke calls Braze.w2() and returns its result unchanged; both constructors do
 * nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeW2ValueSupplier implements Function0 {
    public BrazeW2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.w2();
    }

    public BrazeW2ValueSupplier(int i) {}
}
