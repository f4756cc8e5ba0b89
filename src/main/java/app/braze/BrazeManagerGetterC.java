/*
 * Exposes the static b0_2.j() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterC implements Function0  {
    public BrazeManagerGetterC() {}

    @Override
    public final Object invoke() {
        return b0_2.j();
    }

    public BrazeManagerGetterC(int i) {}
}
