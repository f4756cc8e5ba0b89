/*
 * One-argument Kotlin function with no state: invoke casts its input to Marker and returns
 * MarkerKt.k1's result for it.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerStateReader implements Function1 {
    public MarkerStateReader() {
    }

    public MarkerStateReader(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.k1((Marker) obj);
    }
}
