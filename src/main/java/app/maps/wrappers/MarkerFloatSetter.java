/*
 * Two-argument Kotlin function: invoke casts to MarkerNode and Float and returns MarkerKt.L1's
 * result for them; a boxed Double such as 1.0 fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerFloatSetter implements Function2 {
    public MarkerFloatSetter() {
    }

    public MarkerFloatSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        return MarkerKt.L1(markerNode, (Float) obj2);
    }
}
