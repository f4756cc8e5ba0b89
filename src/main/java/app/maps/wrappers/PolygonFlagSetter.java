/*
 * Two-argument Kotlin function with no state: invoke casts to PolygonNode and Boolean and returns
 * PolygonKt.A's result, so only a boxed Boolean is accepted.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonFlagSetter implements Function2 {
    public PolygonFlagSetter() {
    }

    public PolygonFlagSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.A(polygonNode, (Boolean) obj2);
    }
}
