/*
 * A stateless two-argument function. It casts its inputs to GroundOverlayNode and Boolean, then
 * returns GroundOverlayKt.t's result for that pair. Inputs of other types throw
 * ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeBooleanSetter implements Function2 {

    public GroundOverlayNodeBooleanSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.t((GroundOverlayNode) node, (Boolean) value);
    }

    public GroundOverlayNodeBooleanSetter(int i) {}
}
