/*
 * Stateless Kotlin two-argument function: invoke casts to CircleNode and Double and returns
 * CircleKt.u's result for them.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleRadiusSetter implements Function2 {
    public CircleRadiusSetter() {
    }

    public CircleRadiusSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        // The Double cast means a boxed Float or Integer, such as 5f, throws ClassCastException
        // instead of widening.
        return CircleKt.u(circleNode, (Double) obj2);
    }
}
