/*
 * Exposes the static y_2.c() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterV implements Function0 {
    public BrazeProviderGetterV() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.y_2.c();
    }

    public BrazeProviderGetterV(int i) {}
}
