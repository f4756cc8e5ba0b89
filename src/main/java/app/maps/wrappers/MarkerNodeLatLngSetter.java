/*
 * A stateless two-argument function. It casts the first input to MarkerNode and the second to
 * LatLng, then returns MarkerKt.P0 applied to both. An argument of another type throws
 * ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeLatLngSetter implements Function2 {

    public MarkerNodeLatLngSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.P0((MarkerNode) node, (LatLng) value);
    }

    public MarkerNodeLatLngSetter(int i) {}
}
