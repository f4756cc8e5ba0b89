/*
 * Exposes the static b0_2.k() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterE implements Function0  {
    public BrazeManagerGetterE() {}

    @Override
    public final Object invoke() {
        return b0_2.k();
    }

    public BrazeManagerGetterE(int i) {}
}
