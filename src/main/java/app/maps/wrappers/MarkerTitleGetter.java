/*
 * A stateless one-argument function. It casts its argument to Marker and returns MarkerKt.Z1's
 * result unchanged. Other argument types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerTitleGetter implements Function1 {

    public MarkerTitleGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.Z1((Marker) marker);
    }

    public MarkerTitleGetter(int i) {}
}
