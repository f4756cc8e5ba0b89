/*
 * One-argument Kotlin function with no state: invoke casts its input to Marker and returns
 * MarkerKt.r1's result; other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerActionHandler implements Function1 {
    public MarkerActionHandler() {
    }

    public MarkerActionHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.r1((Marker) obj);
    }
}
