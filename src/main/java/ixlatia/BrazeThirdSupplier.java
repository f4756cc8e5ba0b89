/*
 * Stateless Function0 that returns g_2.a() on every call; both constructors build equivalent
 * objects.
 */
package ixlatia;

import com.braze.communication.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeThirdSupplier implements Function0 {
    public BrazeThirdSupplier() {}

    @Override
    public final Object invoke() {
        return g_2.a();
    }

    public BrazeThirdSupplier(int i) {}
}
