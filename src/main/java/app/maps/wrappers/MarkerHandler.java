/*
 * One-argument Kotlin function holding no state: invoke casts its input to Marker and returns
 * MarkerKt.Q1's result for it.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerHandler implements Function1 {
    public MarkerHandler() {
    }

    public MarkerHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.Q1((Marker) obj);
    }
}
