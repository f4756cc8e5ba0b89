/*
 * Two-argument Kotlin function: invoke casts to PolygonNode and Function1 and returns
 * PolygonKt.x's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolygonListenerSetter implements Function2 {
    public PolygonListenerSetter() {
    }

    public PolygonListenerSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        // The Function1 cast checks arity only; the callback's parameter and return types are not
        // checked here.
        return PolygonKt.x(polygonNode, (Function1) obj2);
    }
}
