/*
 * Stateless function that forwards each GeoFenceLocation to the static mapGeoFenceLocation on
 * GeofenceTestingScreenKt$GeofenceTestingScreen$3 and returns that result as an Object.
 */
package app.lambda.geofence;

import com.dormevel.app.data.benefits.geofence.GeoFenceLocation;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceTestingScreenKt$GeofenceTestingScreen$3;

import kotlin.jvm.functions.Function1;

public final class GeofenceLocationMapper implements Function1<GeoFenceLocation, Object> {
    public GeofenceLocationMapper() {}

    @Override
    public Object invoke(GeoFenceLocation geofence) {
        // No conversion or null check happens here; the argument is passed on exactly as received.
        return GeofenceTestingScreenKt$GeofenceTestingScreen$3.mapGeoFenceLocation(geofence);
    }

    public GeofenceLocationMapper(int i) {}
}
