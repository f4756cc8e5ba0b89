/*
 * Exposes the static m_2.k() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterP implements Function0 {
    public BrazeManagerGetterP() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.k();
    }

    public BrazeManagerGetterP(int i) {}
}
