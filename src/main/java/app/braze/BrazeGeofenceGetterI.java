/*
 * Exposes the static BrazeGeofenceManager.B() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterI implements Function0 {
    public BrazeGeofenceGetterI() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.B();
    }

    public BrazeGeofenceGetterI(int i) {}
}
