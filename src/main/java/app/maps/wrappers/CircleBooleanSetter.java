/*
 * Adapts a Kotlin two-argument function to the circle node API: invoke casts its arguments to
 * CircleNode and Boolean, then returns CircleKt.p's result for them.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleBooleanSetter implements Function2 {
    public CircleBooleanSetter() {
    }

    public CircleBooleanSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrong node type throws ClassCastException here, while a null passes both casts and
        // reaches the callee.
        CircleNode circleNode = (CircleNode) obj;
        return CircleKt.p(circleNode, (Boolean) obj2);
    }
}
