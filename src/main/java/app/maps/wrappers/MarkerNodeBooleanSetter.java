/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and Boolean and returns
 * MarkerKt.N0's result for that pair. Mismatched types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeBooleanSetter implements Function2 {

    public MarkerNodeBooleanSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.N0((MarkerNode) node, (Boolean) value);
    }

    public MarkerNodeBooleanSetter(int i) {}
}
