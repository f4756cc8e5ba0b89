/*
 * Stateless two-argument Kotlin function that casts its inputs to MarkerNode and Boolean and
 * returns MarkerKt.M0's result; a null passes both casts unchanged.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerFlagSetter implements Function2 {
    public MarkerFlagSetter() {
    }

    public MarkerFlagSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        return MarkerKt.M0(markerNode, (Boolean) obj2);
    }
}
