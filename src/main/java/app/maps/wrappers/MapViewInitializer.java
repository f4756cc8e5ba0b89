/*
 * Stateless one-argument Kotlin function that casts its input to MapView and returns
 * GoogleMapKt.m's result for it; other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.MapView;
import com.google.maps.android.compose.GoogleMapKt;

import kotlin.jvm.functions.Function1;

public final class MapViewInitializer implements Function1 {
    public MapViewInitializer() {
    }

    public MapViewInitializer(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GoogleMapKt.m((MapView) obj);
    }
}
