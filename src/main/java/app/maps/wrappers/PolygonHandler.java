/*
 * One-argument Kotlin function: invoke casts its input to Polygon and returns PolygonKt.p's result
 * for it; other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.compose.PolygonKt;

import kotlin.jvm.functions.Function1;

public final class PolygonHandler implements Function1 {
    public PolygonHandler() {
    }

    public PolygonHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return PolygonKt.p((Polygon) obj);
    }
}
