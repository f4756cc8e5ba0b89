/*
 * Exposes the static BrazeGeofenceManager.k() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterG implements Function0 {
    public BrazeGeofenceGetterG() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.k();
    }

    public BrazeGeofenceGetterG(int i) {}
}
