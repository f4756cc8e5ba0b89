/*
 * One-argument Kotlin function: invoke casts its input to MapView and returns GoogleMapKt.l's
 * result for it; the object holds no state.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.MapView;
import com.google.maps.android.compose.GoogleMapKt;

import kotlin.jvm.functions.Function1;

public final class MapViewHandler implements Function1 {
    public MapViewHandler() {
    }

    public MapViewHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GoogleMapKt.l((MapView) obj);
    }
}
