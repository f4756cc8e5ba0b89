/*
 * Casts its argument to Marker and calls MarkerKt.N1 on it for its effect alone. It then returns
 * Boolean.FALSE regardless of the outcome.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerRemover implements Function1 {

    public MarkerRemover() {}

    @Override
    public final Object invoke(Object marker) {
        MarkerKt.N1((Marker) marker);
        return Boolean.FALSE;
    }

    public MarkerRemover(int i) {}
}
