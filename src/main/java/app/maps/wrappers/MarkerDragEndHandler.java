/*
 * Casts its argument to Marker and calls MarkerKt.S1 on it only for its effect. It then returns
 * Boolean.FALSE whatever that call did.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerDragEndHandler implements Function1 {

    public MarkerDragEndHandler() {}

    @Override
    public final Object invoke(Object marker) {
        MarkerKt.S1((Marker) marker);
        return Boolean.FALSE;
    }

    public MarkerDragEndHandler(int i) {}
}
