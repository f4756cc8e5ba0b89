/*
 * Casts its argument to Marker and invokes MarkerKt.d1 with it, ignoring any result. It returns
 * Boolean.FALSE on every normal completion.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerInfoWindowHider implements Function1 {

    public MarkerInfoWindowHider() {}

    @Override
    public final Object invoke(Object marker) {
        MarkerKt.d1((Marker) marker);
        return Boolean.FALSE;
    }

    public MarkerInfoWindowHider(int i) {}
}
