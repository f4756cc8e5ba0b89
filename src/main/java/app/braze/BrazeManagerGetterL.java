/*
 * Exposes the static m_2.q() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterL implements Function0 {
    public BrazeManagerGetterL() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.q();
    }

    public BrazeManagerGetterL(int i) {}
}
