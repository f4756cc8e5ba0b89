/*
 * Exposes the static m_2.l() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterQ implements Function0 {
    public BrazeManagerGetterQ() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.l();
    }

    public BrazeManagerGetterQ(int i) {}
}
