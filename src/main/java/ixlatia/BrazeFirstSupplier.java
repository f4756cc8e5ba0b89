/*
 * Stateless Function0 that returns e_2.a() on every call; both constructors build equivalent
 * objects.
 */
package ixlatia;

import com.braze.communication.e_2;

import kotlin.jvm.functions.Function0;

public final class BrazeFirstSupplier implements Function0 {
    public BrazeFirstSupplier() {}

    @Override
    public final Object invoke() {
        return e_2.a();
    }

    public BrazeFirstSupplier(int i) {}
}
