/*
 * Exposes the static BrazeGeofenceManager.t() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterB implements Function0  {
    public BrazeGeofenceGetterB() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.t();
    }

    public BrazeGeofenceGetterB(int i) {}
}
