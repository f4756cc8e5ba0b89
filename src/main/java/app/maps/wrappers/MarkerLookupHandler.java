/*
 * One-argument Kotlin function: invoke casts its input to Marker and returns MarkerKt.g1's result;
 * any other type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerLookupHandler implements Function1 {
    public MarkerLookupHandler() {
    }

    public MarkerLookupHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.g1((Marker) obj);
    }
}
