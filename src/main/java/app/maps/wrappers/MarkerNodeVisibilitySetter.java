/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and Boolean and returns
 * MarkerKt.V0's result for them. Arguments of other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeVisibilitySetter implements Function2 {

    public MarkerNodeVisibilitySetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.V0((MarkerNode) node, (Boolean) value);
    }

    public MarkerNodeVisibilitySetter(int i) {}
}
