/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and Boolean, then returns
 * PolylineKt.B applied to them. A mismatched type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeBooleanSetter implements Function2 {

    public PolylineNodeBooleanSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.B((PolylineNode) node, (Boolean) value);
    }

    public PolylineNodeBooleanSetter(int i) {}
}
