/*
 * Two-argument Kotlin function: invoke casts its first argument to b_2 and its second to Float,
 * then returns TileOverlayKt.q's result; a boxed Double fails.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.TileOverlayKt;

import kotlin.jvm.functions.Function2;

public final class TileOverlayFloatSetter implements Function2 {
    public TileOverlayFloatSetter() {
    }

    public TileOverlayFloatSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TileOverlayKt.q((com.google.maps.android.compose.b_2) obj, (Float) obj2);
    }
}
