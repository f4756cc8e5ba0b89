/*
 * Casts the first argument to GroundOverlayNode and the second to Float, then returns
 * GroundOverlayKt.s applied to both. It keeps no state, and mismatched types throw
 * ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeFloatSetterE implements Function2 {

    public GroundOverlayNodeFloatSetterE() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.s((GroundOverlayNode) node, (Float) value);
    }

    public GroundOverlayNodeFloatSetterE(int i) {}
}
