/*
 * Exposes the static t0.f() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterL implements Function0 {
    public BrazeEventGetterL() {}

    @Override
    public final Object invoke() {
        return t0.f();
    }

    public BrazeEventGetterL(int i) {}
}
