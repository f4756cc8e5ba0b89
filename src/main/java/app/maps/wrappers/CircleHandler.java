/*
 * One-argument Kotlin function: invoke casts its input to a Circle and returns CircleKt.m's result
 * for it; any other type throws ClassCastException.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.Circle;
import com.google.maps.android.compose.CircleKt;

import kotlin.jvm.functions.Function1;

public final class CircleHandler implements Function1 {
    public CircleHandler() {
    }

    public CircleHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleKt.m((Circle) obj);
    }
}
