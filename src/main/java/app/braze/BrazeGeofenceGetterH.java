/*
 * Exposes the static BrazeGeofenceManager.E() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterH implements Function0 {
    public BrazeGeofenceGetterH() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.E();
    }

    public BrazeGeofenceGetterH(int i) {}
}
