/*
 * Two-argument Kotlin function: invoke casts to PolygonNode and Float and returns PolygonKt.w's
 * result for them; a boxed Double such as 0.5 fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolygonKt;
import com.google.maps.android.compose.PolygonNode;

import kotlin.jvm.functions.Function2;

public final class PolygonAlphaSetter implements Function2 {
    public PolygonAlphaSetter() {
    }

    public PolygonAlphaSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolygonNode polygonNode = (PolygonNode) obj;
        return PolygonKt.w(polygonNode, (Float) obj2);
    }
}
