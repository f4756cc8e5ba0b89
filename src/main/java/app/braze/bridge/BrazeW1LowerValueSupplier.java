/*
 * Function0 whose invoke calls the lowercase Braze.w1(), not Braze.W1(), and returns its result
 * unchanged; both constructors do nothing.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeW1LowerValueSupplier implements Function0 {
    public BrazeW1LowerValueSupplier() {}

    @Override
    public final Object invoke() {
        return Braze.w1();
    }

    public BrazeW1LowerValueSupplier(int i) {}
}
