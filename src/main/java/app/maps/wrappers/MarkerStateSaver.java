/*
 * Two-argument Kotlin function taking a SaverScope and then a MarkerState, in that order, and
 * returning MarkerState.b's result; swapped arguments fail the casts.
 */
package app.maps.wrappers;

import androidx.compose.runtime.saveable.SaverScope;

import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function2;

public final class MarkerStateSaver implements Function2 {
    public MarkerStateSaver() {
    }

    public MarkerStateSaver(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return MarkerState.b((SaverScope) obj, (MarkerState) obj2);
    }
}
