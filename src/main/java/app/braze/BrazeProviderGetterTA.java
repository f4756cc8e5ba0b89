/*
 * Exposes the static a_2.b() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterTA implements Function0 {
    public BrazeProviderGetterTA() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.a_2.b();
    }

    public BrazeProviderGetterTA(int i) {}
}
