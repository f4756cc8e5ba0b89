/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and Integer and returns
 * PolylineKt.E's result for the pair. Wrong types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeIntegerSetter implements Function2 {

    public PolylineNodeIntegerSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.E((PolylineNode) node, (Integer) value);
    }

    public PolylineNodeIntegerSetter(int i) {}
}
