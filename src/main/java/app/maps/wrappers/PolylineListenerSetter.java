/*
 * Two-argument Kotlin function: invoke casts to PolylineNode and Function1 and returns
 * PolylineKt.y's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolylineListenerSetter implements Function2 {
    public PolylineListenerSetter() {
    }

    public PolylineListenerSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PolylineNode polylineNode = (PolylineNode) obj;
        // The Function1 cast checks arity only; the callback's parameter and return types are not
        // checked here.
        return PolylineKt.y(polylineNode, (Function1) obj2);
    }
}
