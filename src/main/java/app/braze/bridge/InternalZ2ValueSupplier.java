/*
 * Function0 whose invoke calls com.braze.z_2.a() and returns its result unchanged; both
 * constructors do nothing.
 */
package app.braze.bridge;

import kotlin.jvm.functions.Function0;

public final class InternalZ2ValueSupplier implements Function0 {
    public InternalZ2ValueSupplier() {}

    @Override
    public final Object invoke() {
        return com.braze.z_2.a();
    }

    public InternalZ2ValueSupplier(int i) {}
}
