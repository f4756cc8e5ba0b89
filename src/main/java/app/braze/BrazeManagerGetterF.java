/*
 * Exposes the static m_2.a() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterF implements Function0  {
    public BrazeManagerGetterF() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.a();
    }

    public BrazeManagerGetterF(int i) {}
}
