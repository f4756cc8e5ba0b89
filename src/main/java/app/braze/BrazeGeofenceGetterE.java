/*
 * Exposes the static BrazeGeofenceManager.w() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterE implements Function0 {
    public BrazeGeofenceGetterE() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.w();
    }

    public BrazeGeofenceGetterE(int i) {}
}
