/*
 * One-argument Kotlin function with no state: invoke casts its input to Marker and returns
 * MarkerKt.j1's result for it.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerPropertyReader implements Function1 {
    public MarkerPropertyReader() {
    }

    public MarkerPropertyReader(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.j1((Marker) obj);
    }
}
