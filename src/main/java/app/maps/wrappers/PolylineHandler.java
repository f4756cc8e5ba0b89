/*
 * One-argument Kotlin function holding no state: invoke casts its input to Polyline and returns
 * PolylineKt.N's result; other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.compose.PolylineKt;

import kotlin.jvm.functions.Function1;

public final class PolylineHandler implements Function1 {
    public PolylineHandler() {
    }

    public PolylineHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return PolylineKt.N((Polyline) obj);
    }
}
