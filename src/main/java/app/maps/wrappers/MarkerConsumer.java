/*
 * Calls MarkerKt.i1 on the given Marker and returns Boolean.FALSE whatever i1 does; a non-Marker
 * argument throws ClassCastException first.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerConsumer implements Function1 {
    public MarkerConsumer() {
    }

    public MarkerConsumer(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarkerKt.i1((Marker) obj);
        return Boolean.FALSE;
    }
}
