/*
 * A stateless two-argument function. It casts the first input to PolylineNode and the second to a
 * raw List, then returns PolylineKt.F applied to both. Element types inside the list are not
 * checked by this cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PolylineNodePointsSetter implements Function2 {

    public PolylineNodePointsSetter() {}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object node, Object points) {
        return PolylineKt.F((PolylineNode) node, (List) points);
    }

    public PolylineNodePointsSetter(int i) {}
}
