/*
 * Two-argument Kotlin function: only the first argument is cast, to PolygonNode, and the second
 * reaches PolygonKt.u as a plain Object, whose result is returned.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonValueSetter implements Function2 {
    public PolygonValueSetter() {
    }

    public PolygonValueSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.u(polygonNode, obj2);
    }
}
