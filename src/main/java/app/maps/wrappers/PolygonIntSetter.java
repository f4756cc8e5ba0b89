/*
 * Stateless two-argument Kotlin function: invoke casts to PolygonNode and Integer and returns
 * PolygonKt.r's result; a boxed Long or Float fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonIntSetter implements Function2 {
    public PolygonIntSetter() {
    }

    public PolygonIntSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.r(polygonNode, (Integer) obj2);
    }
}
