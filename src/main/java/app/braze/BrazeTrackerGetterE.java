/*
 * Exposes the static t_2.a() call as a no-argument Kotlin function; the int constructor argument
 * is ignored.
 */
package app.braze;

import kotlin.jvm.functions.Function0;

public final class BrazeTrackerGetterE implements Function0 {
    public BrazeTrackerGetterE() {}

    @Override
    public final Object invoke() {
        return com.braze.managers.t_2.a();
    }

    public BrazeTrackerGetterE(int i) {}
}
