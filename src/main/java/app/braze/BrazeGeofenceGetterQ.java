/*
 * Exposes f() from BrazeGeofenceManager.Companion as a no-argument Kotlin function without holding
 * a Companion instance; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterQ implements Function0 {
    public BrazeGeofenceGetterQ() {}

    @Override
    public final Object invoke() {
        return ((BrazeGeofenceManager.Companion) null).f();
    }

    public BrazeGeofenceGetterQ(int i) {}
}
