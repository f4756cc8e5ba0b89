/*
 * A stateless one-argument function. It casts its argument to Marker and passes back whatever
 * MarkerKt.T1 returns. A non-Marker argument fails the cast.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerTagGetter implements Function1 {

    public MarkerTagGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.T1((Marker) marker);
    }

    public MarkerTagGetter(int i) {}
}
