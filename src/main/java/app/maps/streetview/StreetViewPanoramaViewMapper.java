/*
 * Stateless one-argument function that passes each StreetViewPanoramaView to the static
 * StreetViewKt.k and returns its result.
 */
package app.maps.streetview;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.compose.streetview.StreetViewKt;

import kotlin.jvm.functions.Function1;

public final class StreetViewPanoramaViewMapper implements Function1<StreetViewPanoramaView, Object> {
    public StreetViewPanoramaViewMapper() {}

    @Override
    public Object invoke(StreetViewPanoramaView it) {
        // The view is passed on as received, with no null check.
        return StreetViewKt.k(it);
    }

    public StreetViewPanoramaViewMapper(int i) {}
}
