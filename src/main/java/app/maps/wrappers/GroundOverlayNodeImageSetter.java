/*
 * A stateless two-argument function. It casts its inputs to GroundOverlayNode and
 * BitmapDescriptor, then hands them to GroundOverlayKt.u and returns its result. An argument of
 * another type fails the cast with ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeImageSetter implements Function2 {

    public GroundOverlayNodeImageSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.u((GroundOverlayNode) node, (BitmapDescriptor) value);
    }

    public GroundOverlayNodeImageSetter(int i) {}
}
