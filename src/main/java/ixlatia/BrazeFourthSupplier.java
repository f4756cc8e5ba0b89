/*
 * Stateless Function0 that returns g_2.b() on every call; both constructors build equivalent
 * objects.
 */
package ixlatia;

import com.braze.communication.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeFourthSupplier implements Function0 {
    public BrazeFourthSupplier() {}

    @Override
    public final Object invoke() {
        return g_2.b();
    }

    public BrazeFourthSupplier(int i) {}
}
