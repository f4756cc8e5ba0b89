/*
 * Two-argument Kotlin function with no state: invoke casts its inputs to GroundOverlayNode and
 * Float and returns GroundOverlayKt.o's result for them.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;

import kotlin.jvm.functions.Function2;

public final class GroundOverlayFloatSetter implements Function2 {
    public GroundOverlayFloatSetter() {
    }

    public GroundOverlayFloatSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GroundOverlayNode groundOverlayNode = (GroundOverlayNode) obj;
        // A boxed Double such as 0.5 fails this Float cast with ClassCastException.
        return GroundOverlayKt.o(groundOverlayNode, (Float) obj2);
    }
}
