/*
 * A stateless one-argument function. It casts its argument to Marker and returns MarkerKt.U1's
 * result unchanged. A non-Marker argument throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerPositionGetter implements Function1 {

    public MarkerPositionGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.U1((Marker) marker);
    }

    public MarkerPositionGetter(int i) {}
}
