/*
 * Stateless two-argument Kotlin function: invoke casts its inputs to MarkerNode and Boolean and
 * returns MarkerKt.K1's result; a null passes both casts unchanged.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerBooleanSetter implements Function2 {
    public MarkerBooleanSetter() {
    }

    public MarkerBooleanSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        return MarkerKt.K1(markerNode, (Boolean) obj2);
    }
}
