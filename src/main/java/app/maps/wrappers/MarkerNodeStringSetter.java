/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and String, then returns
 * what MarkerKt.R0 gives. A null second argument passes the cast unchanged.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeStringSetter implements Function2 {

    public MarkerNodeStringSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.R0((MarkerNode) node, (String) value);
    }

    public MarkerNodeStringSetter(int i) {}
}
