/*
 * A stateless two-argument function. It casts its inputs to GroundOverlayNode and Float and
 * returns what GroundOverlayKt.q gives for them. A wrong argument type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeFloatSetter implements Function2 {

    public GroundOverlayNodeFloatSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.q((GroundOverlayNode) node, (Float) value);
    }

    public GroundOverlayNodeFloatSetter(int i) {}
}
