/*
 * Exposes the static h_2.h() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterU implements Function0 {
    public BrazeManagerGetterU() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.h_2.h();
    }

    public BrazeManagerGetterU(int i) {}
}
