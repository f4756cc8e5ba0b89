/*
 * A stateless one-argument function. It casts its argument to Marker and returns MarkerKt.V1's
 * result as is. Other argument types throw ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

public final class MarkerSnippetGetter implements Function1 {

    public MarkerSnippetGetter() {}

    @Override
    public final Object invoke(Object marker) {
        return MarkerKt.V1((Marker) marker);
    }

    public MarkerSnippetGetter(int i) {}
}
