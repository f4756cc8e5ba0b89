/*
 * Casts only the first argument, to GroundOverlayNode. The second is passed uncast, so any object
 * reaches GroundOverlayKt.n, whose result is returned. Only a non-node first argument throws
 * ClassCastException.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayNodeObjectSetter implements Function2 {

    public GroundOverlayNodeObjectSetter() {}

    @Override
    public final Object invoke(Object node, Object value) {
        return GroundOverlayKt.n((GroundOverlayNode) node, value);
    }

    public GroundOverlayNodeObjectSetter(int i) {}
}
