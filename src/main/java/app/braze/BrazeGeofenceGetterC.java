/*
 * Exposes the static BrazeGeofenceManager.f() call as a no-argument Kotlin function and returns
 * its result unchanged; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterC implements Function0  {
    public BrazeGeofenceGetterC() {}

    @Override
    public final Object invoke() {
        return BrazeGeofenceManager.f();
    }

    public BrazeGeofenceGetterC(int i) {}
}
