/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and Cap, then returns
 * PolylineKt.C's result for them. Arguments of any other type throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Cap;
import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeCapSetter implements Function2 {

    public PolylineNodeCapSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.C((PolylineNode) node, (Cap) value);
    }

    public PolylineNodeCapSetter(int i) {}
}
