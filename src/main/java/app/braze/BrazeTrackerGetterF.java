/*
 * Exposes the static t_2.i() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeTrackerGetterF implements Function0 {
    public BrazeTrackerGetterF() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.t_2.i();
    }

    public BrazeTrackerGetterF(int i) {}
}
