/*
 * Exposes the static m_2.m() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetterR implements Function0 {
    public BrazeManagerGetterR() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.m_2.m();
    }

    public BrazeManagerGetterR(int i) {}
}
