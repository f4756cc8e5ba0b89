/*
 * Function0 whose invoke calls the static BrazeUser.g() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserGValueSupplier implements Function0 {
    public BrazeUserGValueSupplier() {}

    @Override
    public final Object invoke() {
        return BrazeUser.g();
    }

    public BrazeUserGValueSupplier(int i) {}
}
