/*
 * Binds one MarkerNode when constructed; each invoke passes that node and the given Marker to
 * MapApplier$attachClickListeners$9.e and returns its result.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MapApplier$attachClickListeners$9;
import com.google.maps.android.compose.MarkerNode;

import kotlin.jvm.functions.Function1;

public final class MarkerTapForwarder implements Function1 {
    /**
     * Final and set only in the constructor, so every call on one instance uses this same node.
     */
    public final MarkerNode markerNode;

    public MarkerTapForwarder(MarkerNode node) {
        this.markerNode = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MapApplier$attachClickListeners$9.e(this.markerNode, (Marker) obj);
    }
}
