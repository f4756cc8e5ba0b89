/*
 * Stateless one-argument function that passes each StreetViewPanoramaOrientation to the static
 * StreetViewKt.t and returns its result.
 */
package app.maps.streetview;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.compose.streetview.StreetViewKt;

import kotlin.jvm.functions.Function1;

public final class StreetViewOrientationMapperT implements Function1<StreetViewPanoramaOrientation, Object> {
    public StreetViewOrientationMapperT() {}

    @Override
    public Object invoke(StreetViewPanoramaOrientation s) {
        // The orientation is passed on unchanged; the S variant calls s instead.
        return StreetViewKt.t(s);
    }

    public StreetViewOrientationMapperT(int i) {}
}
