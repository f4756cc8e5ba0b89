/*
 * Exposes the static h_2.i() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterV implements Function0 {
    public BrazeManagerGetterV() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.h_2.i();
    }

    public BrazeManagerGetterV(int i) {}
}
