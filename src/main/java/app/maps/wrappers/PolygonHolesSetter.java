/*
 * Two-argument Kotlin function: invoke casts to PolygonNode and a raw List and returns
 * PolygonKt.s's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PolygonHolesSetter implements Function2 {
    public PolygonHolesSetter() {
    }

    public PolygonHolesSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        // The raw List cast checks only that the value is a List; its elements reach the callee
        // unchecked.
        return PolygonKt.s(polygonNode, (List) obj2);
    }
}
