/*
 * A stateless one-argument function. It casts its argument to Polyline and returns PolylineKt.u's
 * result for it. An argument of another type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.compose.PolylineKt;

import kotlin.jvm.functions.Function1;

public final class PolylineGetter implements Function1 {

    public PolylineGetter() {}

    @Override
    public final Object invoke(Object polyline) {
        return PolylineKt.u((Polyline) polyline);
    }

    public PolylineGetter(int i) {}
}
