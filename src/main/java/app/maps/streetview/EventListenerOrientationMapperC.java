/*
 * Stateless one-argument function that passes each StreetViewPanoramaOrientation to the static
 * StreetViewPanoramaEventListeners.c and returns its result.
 */
package app.maps.streetview;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners;

import kotlin.jvm.functions.Function1;

public final class EventListenerOrientationMapperC implements Function1<StreetViewPanoramaOrientation, Object> {
    public EventListenerOrientationMapperC() {}

    @Override
    public Object invoke(StreetViewPanoramaOrientation o) {
        // This calls c, not d, so it cannot be swapped for the D variant without changing
        // behaviour.
        return StreetViewPanoramaEventListeners.c(o);
    }

    public EventListenerOrientationMapperC(int i) {}
}
