/*
 * Stateless two-argument Kotlin function: invoke casts its inputs to PolygonNode and Boolean and
 * returns PolygonKt.z's result; a null passes both casts unchanged.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonBooleanSetter implements Function2 {
    public PolygonBooleanSetter() {
    }

    public PolygonBooleanSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.z(polygonNode, (Boolean) obj2);
    }
}
