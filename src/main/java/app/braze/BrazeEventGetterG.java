/*
 * Exposes the static t0.a() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterG implements Function0 {
    public BrazeEventGetterG() {}

    @Override
    public final Object invoke() {
        return t0.a();
    }

    public BrazeEventGetterG(int i) {}
}
