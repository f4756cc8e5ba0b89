/*
 * A stateless one-argument function. It casts its argument to Marker and returns MarkerKt.Z0's
 * result unchanged. A non-Marker argument throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerInfoGetter implements Function1 {

    public MarkerInfoGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.Z0((Marker) marker);
    }

    public MarkerInfoGetter(int i) {}
}
