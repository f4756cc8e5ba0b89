/*
 * Exposes the static y_2.d() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterW3 implements Function0 {
    public BrazeProviderGetterW3() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.y_2.d();
    }

    public BrazeProviderGetterW3(int i) {}
}
