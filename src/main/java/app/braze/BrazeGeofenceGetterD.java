/*
 * Exposes the static BrazeGeofenceManager.q() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterD implements Function0  {
    public BrazeGeofenceGetterD() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.q();
    }

    public BrazeGeofenceGetterD(int i) {}
}
