/*
 * Casts its argument to Marker and calls MarkerKt.X1 on it, discarding any result. It always
 * returns Boolean.FALSE, unless the cast or the call throws.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerInfoWindowClearer implements Function1 {

    public MarkerInfoWindowClearer() {}

    @Override
    public final Object invoke(Object marker) {
        MarkerKt.X1((Marker) marker);
        return Boolean.FALSE;
    }

    public MarkerInfoWindowClearer(int i) {}
}
