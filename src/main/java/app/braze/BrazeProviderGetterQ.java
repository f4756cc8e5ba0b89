/*
 * Exposes the static y_2.e() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterQ implements Function0 {
    public BrazeProviderGetterQ() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.y_2.e();
    }

    public BrazeProviderGetterQ(int i) {}
}
