/*
 * Exposes the static m_2.E() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterD implements Function0  {
    public BrazeManagerGetterD() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.E();
    }

    public BrazeManagerGetterD(int i) {}
}
