/*
 * Casts only the first argument, to MarkerNode. The second goes uncast to MarkerKt.S0, so any
 * object is accepted there, and that call's result is returned.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeObjectSetter implements Function2 {

    public MarkerNodeObjectSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.S0((MarkerNode) node, value);
    }

    public MarkerNodeObjectSetter(int i) {}
}
