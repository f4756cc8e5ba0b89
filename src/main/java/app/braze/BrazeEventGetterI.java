/*
 * Exposes the static t0.c() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterI implements Function0 {
    public BrazeEventGetterI() {}

    @Override
    public final Object invoke() {
        return t0.c();
    }

    public BrazeEventGetterI(int i) {}
}
