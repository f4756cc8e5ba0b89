/*
 * Two-argument Kotlin function: invoke casts to MarkerNode and Offset and returns MarkerKt.L0's
 * result.
 */
package app.maps.wrappers;

import androidx.compose.ui.geometry.Offset;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function2;

public final class MarkerOffsetSetter implements Function2 {
    public MarkerOffsetSetter() {
    }

    public MarkerOffsetSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkerNode markerNode = (MarkerNode) obj;
        // Offset is an inline value class, so the second argument must arrive as a boxed Offset,
        // not as raw floats.
        return MarkerKt.L0(markerNode, (Offset) obj2);
    }
}
