/*
 * Exposes the static t0.e() call as a no-argument Kotlin function; the int constructor argument is
 * ignored.
 */
package app.braze;

import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class BrazeEventGetterK implements Function0 {
    public BrazeEventGetterK() {}

    @Override
    public final Object invoke() {
        return t0.e();
    }

    public BrazeEventGetterK(int i) {}
}
