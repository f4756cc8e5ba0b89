/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and Boolean and returns
 * the result of PolylineKt.D for that pair. Wrong types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeBooleanSetterD implements Function2 {

    public PolylineNodeBooleanSetterD() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.D((PolylineNode) node, (Boolean) value);
    }

    public PolylineNodeBooleanSetterD(int i) {}
}
