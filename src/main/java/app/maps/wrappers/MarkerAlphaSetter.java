/*
 * Two-argument Kotlin function: invoke casts to MarkerNode and Float and returns MarkerKt.K0's
 * result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerAlphaSetter implements Function2 {
    public MarkerAlphaSetter() {
    }

    public MarkerAlphaSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // A boxed Double such as 0.5 fails this Float cast with ClassCastException.
        return MarkerKt.K0(markerNode, (Float) obj2);
    }
}
