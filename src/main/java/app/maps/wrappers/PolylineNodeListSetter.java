/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and a raw List, then
 * returns PolylineKt.A's result. The list's elements are not checked here.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeListSetter implements Function2 {

    public PolylineNodeListSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.A((PolylineNode) node, (List) value);
    }

    public PolylineNodeListSetter(int i) {}
}
