/*
 * Exposes the static k_2.b() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterT implements Function0 {
    public BrazeProviderGetterT() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.k_2.b();
    }

    public BrazeProviderGetterT(int i) {}
}
