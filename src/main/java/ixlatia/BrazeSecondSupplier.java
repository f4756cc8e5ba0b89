/*
 * Stateless Function0 that returns e_2.b() on every call; both constructors build equivalent
 * objects.
 */
package ixlatia;

import com.braze.communication.e_2;

import kotlin.jvm.functions.Function0;

public final class BrazeSecondSupplier implements Function0 {
    public BrazeSecondSupplier() {}

    @Override
    public final Object invoke() {
        return e_2.b();
    }

    public BrazeSecondSupplier(int i) {}
}
