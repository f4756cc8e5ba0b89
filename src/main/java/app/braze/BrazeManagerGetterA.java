/*
 * Exposes the static b0_2.b() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterA implements Function0  {
    public BrazeManagerGetterA() {}

    @Override
    public final Object invoke() {
        return b0_2.b();
    }

    public BrazeManagerGetterA(int i) {}
}
