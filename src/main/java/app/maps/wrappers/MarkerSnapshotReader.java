/*
 * One-argument Kotlin function holding no state: invoke casts its input to Marker and returns
 * MarkerKt.l1's result for it.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerSnapshotReader implements Function1 {
    public MarkerSnapshotReader() {
    }

    public MarkerSnapshotReader(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MarkerKt.l1((Marker) obj);
    }
}
