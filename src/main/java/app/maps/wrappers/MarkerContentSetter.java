/*
 * Stateless two-argument Kotlin function: invoke casts to MarkerNode and Function3 and returns
 * MarkerKt.J0's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarkerContentSetter implements Function2 {
    public MarkerContentSetter() {
    }

    public MarkerContentSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // The Function3 cast checks arity only, so the lambda's parameter types are not checked
        // here.
        return MarkerKt.J0(markerNode, (Function3) obj2);
    }
}
