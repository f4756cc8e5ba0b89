/*
 * A stateless one-argument function. It casts its argument to Polyline and returns whatever
 * PolylineKt.M gives back. Non-Polyline arguments throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.compose.PolylineKt;

import kotlin.jvm.functions.Function1;

public final class PolylineRemover implements Function1 {

    public PolylineRemover() {}

    @Override
    public final Object invoke(Object polyline) {
        return PolylineKt.M((Polyline) polyline);
    }

    public PolylineRemover(int i) {}
}
