/*
 * Exposes the static v_2.a() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterN implements Function0 {
    public BrazeProviderGetterN() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.v_2.a();
    }

    public BrazeProviderGetterN(int i) {}
}
