/*
 * A stateless two-argument function. It casts its inputs to GroundOverlayNode and
 * GroundOverlayPosition, passes both to GroundOverlayKt.v and returns that call's result. A
 * mismatched argument type raises ClassCastException before the helper runs.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;
import com.google.maps.android.compose.GroundOverlayPosition;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodePositionSetter implements Function2 {

    public GroundOverlayNodePositionSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.v((GroundOverlayNode) node, (GroundOverlayPosition) value);
    }

    public GroundOverlayNodePositionSetter(int i) {}
}
