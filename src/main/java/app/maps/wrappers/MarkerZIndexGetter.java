/*
 * A stateless one-argument function. It casts its argument to Marker and returns MarkerKt.Y1's
 * result without change. Non-Marker arguments throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerZIndexGetter implements Function1 {

    public MarkerZIndexGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.Y1((Marker) marker);
    }

    public MarkerZIndexGetter(int i) {}
}
