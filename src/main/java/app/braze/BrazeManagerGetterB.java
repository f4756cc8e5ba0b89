/*
 * Exposes the static m_2.j() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterB implements Function0  {
    public BrazeManagerGetterB() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.j();
    }

    public BrazeManagerGetterB(int i) {}
}
