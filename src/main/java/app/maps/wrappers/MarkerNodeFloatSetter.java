/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and Float and returns what
 * MarkerKt.Q0 produces for them. Wrong types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeFloatSetter implements Function2 {

    public MarkerNodeFloatSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.Q0((MarkerNode) node, (Float) value);
    }

    public MarkerNodeFloatSetter(int i) {}
}
