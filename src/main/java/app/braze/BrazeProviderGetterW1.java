/*
 * Exposes the static k_2.e() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderGetterW1 implements Function0 {
    public BrazeProviderGetterW1() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.k_2.e();
    }

    public BrazeProviderGetterW1(int i) {}
}
