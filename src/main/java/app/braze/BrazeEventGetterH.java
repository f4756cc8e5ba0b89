/*
 * Exposes the static t0.b() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterH implements Function0 {
    public BrazeEventGetterH() {}

    @Override
    public final Object invoke() {
        return t0.b();
    }

    public BrazeEventGetterH(int i) {}
}
