/*
 * Exposes the static t_2.g() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeTrackerGetterC implements Function0  {
    public BrazeTrackerGetterC() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.t_2.g();
    }

    public BrazeTrackerGetterC(int i) {}
}
