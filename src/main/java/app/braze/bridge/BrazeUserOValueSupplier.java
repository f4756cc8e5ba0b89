/*
 * Function0 whose invoke calls the static BrazeUser.o() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserOValueSupplier implements Function0 {
    public BrazeUserOValueSupplier() {}

    @Override
    public final Object invoke() {
        return BrazeUser.o();
    }

    public BrazeUserOValueSupplier(int i) {}
}
