/*
 * Casts any object to Geocoder.GeocodeListener; a non-matching object throws ClassCastException.
 */
package app.location.callbacks;

import android.location.Geocoder;

public final class GeocodeListenerCaster {
    public static Geocoder.GeocodeListener asGeocodeListener(Object obj) {
        return (Geocoder.GeocodeListener) obj;
    }
}
