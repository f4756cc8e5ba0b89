/*
 * Exposes the static k_2.a() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterS implements Function0 {
    public BrazeProviderGetterS() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.k_2.a();
    }

    public BrazeProviderGetterS(int i) {}
}
