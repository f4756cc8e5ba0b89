/*
 * Stateless one-argument function that passes each StreetViewPanoramaOrientation to the static
 * StreetViewPanoramaEventListeners.d and returns its result.
 */
package app.maps.streetview;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners;

import kotlin.jvm.functions.Function1;

public final class EventListenerOrientationMapperD implements Function1<StreetViewPanoramaOrientation, Object> {
    public EventListenerOrientationMapperD() {}

    @Override
    public Object invoke(StreetViewPanoramaOrientation o) {
        // This calls d, not c, so it cannot be swapped for the C variant without changing
        // behaviour.
        return StreetViewPanoramaEventListeners.d(o);
    }

    public EventListenerOrientationMapperD(int i) {}
}
