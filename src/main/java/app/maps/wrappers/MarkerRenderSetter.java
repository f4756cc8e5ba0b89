/*
 * Stateless two-argument Kotlin function: invoke casts to MarkerNode and Function3 and returns
 * MarkerKt.x1's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarkerRenderSetter implements Function2 {
    public MarkerRenderSetter() {
    }

    public MarkerRenderSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // The Function3 cast checks arity only, so the lambda's parameter types are not checked
        // here.
        return MarkerKt.x1(markerNode, (Function3) obj2);
    }
}
