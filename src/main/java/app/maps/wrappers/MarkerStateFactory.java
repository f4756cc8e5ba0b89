/*
 * One-argument Kotlin function: invoke casts its input to LatLng and returns MarkerState.a's
 * result for that position; other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function1;

public final class MarkerStateFactory implements Function1 {
    public MarkerStateFactory() {
    }

    public MarkerStateFactory(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerState.a((LatLng) obj);
    }
}
