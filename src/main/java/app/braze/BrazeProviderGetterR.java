/*
 * Exposes the static k_2.c() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterR implements Function0 {
    public BrazeProviderGetterR() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.k_2.c();
    }

    public BrazeProviderGetterR(int i) {}
}
