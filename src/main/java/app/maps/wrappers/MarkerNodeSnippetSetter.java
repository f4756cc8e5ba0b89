/*
 * A stateless two-argument function. It casts its inputs to MarkerNode and String and returns
 * MarkerKt.T0's result. A null value passes the String cast unchanged.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerNodeSnippetSetter implements Function2 {

    public MarkerNodeSnippetSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return MarkerKt.T0((MarkerNode) node, (String) value);
    }

    public MarkerNodeSnippetSetter(int i) {}
}
