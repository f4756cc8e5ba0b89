/*
 * Exposes the static h_2.k() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterS implements Function0 {
    public BrazeManagerGetterS() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.h_2.k();
    }

    public BrazeManagerGetterS(int i) {}
}
