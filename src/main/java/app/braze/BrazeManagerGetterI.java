/*
 * Exposes the static m_2.p() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterI implements Function0 {
    public BrazeManagerGetterI() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.p();
    }

    public BrazeManagerGetterI(int i) {}
}
