/*
 * One-argument Kotlin function: invoke casts its input to GroundOverlay and returns
 * GroundOverlayKt.m's result; any other type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.maps.android.compose.GroundOverlayKt;

import kotlin.jvm.functions.Function1;

public final class GroundOverlayHandler implements Function1 {
    public GroundOverlayHandler() {
    }

    public GroundOverlayHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GroundOverlayKt.m((GroundOverlay) obj);
    }
}
