/*
 * Two-argument Kotlin function: invoke casts to MarkerNode and Function1 and returns MarkerKt.u1's
 * result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerCallbackSetter implements Function2 {
    public MarkerCallbackSetter() {
    }

    public MarkerCallbackSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // The Function1 cast checks arity only; the callback's parameter and return types are not
        // checked here.
        return MarkerKt.u1(markerNode, (Function1) obj2);
    }
}
