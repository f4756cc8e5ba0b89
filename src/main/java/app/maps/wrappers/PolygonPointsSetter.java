/*
 * Two-argument Kotlin function with no state: invoke casts to PolygonNode and a raw List and
 * returns PolygonKt.q's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PolygonPointsSetter implements Function2 {
    public PolygonPointsSetter() {
    }

    public PolygonPointsSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        // Only the List type is checked by this cast; the elements pass through to the callee
        // unchecked.
        return PolygonKt.q(polygonNode, (List) obj2);
    }
}
