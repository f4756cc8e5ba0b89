/*
 * One-argument Kotlin function: invoke casts its input to Marker and returns MarkerKt.q1's result;
 * other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerQueryHandler implements Function1 {
    public MarkerQueryHandler() {
    }

    public MarkerQueryHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.q1((Marker) obj);
    }
}
