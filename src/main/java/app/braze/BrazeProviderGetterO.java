/*
 * Exposes the static y_2.b() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterO implements Function0 {
    public BrazeProviderGetterO() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.y_2.b();
    }

    public BrazeProviderGetterO(int i) {}
}
