/*
 * A stateless two-argument function. It casts the first input to GroundOverlayNode and the second
 * to a Function1 callback, then returns GroundOverlayKt.r's result for them. Other types throw
 * ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeTagSetter implements Function2 {

    public GroundOverlayNodeTagSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.r((GroundOverlayNode) node, (Function1) value);
    }

    public GroundOverlayNodeTagSetter(int i) {}
}
