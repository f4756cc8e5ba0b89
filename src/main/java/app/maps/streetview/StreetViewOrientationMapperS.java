/*
 * Stateless one-argument function that passes each StreetViewPanoramaOrientation to the static
 * StreetViewKt.s and returns its result.
 */
package app.maps.streetview;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.compose.streetview.StreetViewKt;

import kotlin.jvm.functions.Function1;

public final class StreetViewOrientationMapperS implements Function1<StreetViewPanoramaOrientation, Object> {
    public StreetViewOrientationMapperS() {}

    @Override
    public Object invoke(StreetViewPanoramaOrientation orientation) {
        // The orientation is passed on unchanged; the T variant calls t instead.
        return StreetViewKt.s(orientation);
    }

    public StreetViewOrientationMapperS(int i) {}
}
