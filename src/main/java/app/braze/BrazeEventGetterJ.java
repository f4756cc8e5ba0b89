/*
 * Exposes the static t0.d() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterJ implements Function0 {
    public BrazeEventGetterJ() {}

    @Override
    public final Object invoke() {
        return t0.d();
    }

    public BrazeEventGetterJ(int i) {}
}
