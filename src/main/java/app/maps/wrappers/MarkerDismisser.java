/*
 * Calls MarkerKt.Y0 on the given Marker and returns Boolean.FALSE regardless of what Y0 does;
 * other types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerDismisser implements Function1 {
    public MarkerDismisser() {
    }

    public MarkerDismisser(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarkerKt.Y0((Marker) obj);
        return Boolean.FALSE;
    }
}
