/*
 * A stateless two-argument function. It casts its inputs to PolylineNode and Cap and returns what
 * PolylineKt.G produces for them. Mismatched arguments throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Cap;
import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function2;

public final class PolylineNodeCapSetterK implements Function2 {

    public PolylineNodeCapSetterK() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return PolylineKt.G((PolylineNode) node, (Cap) value);
    }

    public PolylineNodeCapSetterK(int i) {}
}
