/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and a Compose Offset, then
 * returns MarkerKt.O0's result for that pair. Inputs of other types fail with ClassCastException.
 */
package app.maps.wrappers;

import androidx.compose.ui.geometry.Offset;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeOffsetSetter implements Function2 {

    public MarkerNodeOffsetSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.O0((MarkerNode) node, (Offset) value);
    }

    public MarkerNodeOffsetSetter(int i) {}
}
