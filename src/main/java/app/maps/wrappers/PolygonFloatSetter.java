/*
 * Stateless two-argument Kotlin function: invoke casts to PolygonNode and Float and returns
 * PolygonKt.t's result; a boxed Double or Integer fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonFloatSetter implements Function2 {
    public PolygonFloatSetter() {
    }

    public PolygonFloatSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.t(polygonNode, (Float) obj2);
    }
}
