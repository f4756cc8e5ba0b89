/*
 * Stateless two-argument Kotlin function: invoke casts to MarkerNode and Function1 and returns
 * MarkerKt.w1's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerTapListenerSetter implements Function2 {
    public MarkerTapListenerSetter() {
    }

    public MarkerTapListenerSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // The Function1 cast checks arity only; the lambda's parameter and return types are not
        // checked here.
        return MarkerKt.w1(markerNode, (Function1) obj2);
    }
}
