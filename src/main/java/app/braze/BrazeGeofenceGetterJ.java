/*
 * Exposes h() from BrazeGeofenceManager.Companion as a no-argument Kotlin function without holding
 * a Companion instance; the int constructor argument is ignored.
 */
package app.braze;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceGetterJ implements Function0 {
    public BrazeGeofenceGetterJ() {}

    @Override
    public final Object invoke() {
        return ((BrazeGeofenceManager.Companion) null).h();
    }

    public BrazeGeofenceGetterJ(int i) {}
}
