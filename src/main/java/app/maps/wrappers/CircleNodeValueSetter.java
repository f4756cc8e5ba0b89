/*
 * Two-argument Kotlin function: only the first argument is cast, to CircleNode, and the second
 * reaches CircleKt.o as a plain Object, whose result is returned.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleNodeValueSetter implements Function2 {
    public CircleNodeValueSetter() {
    }

    public CircleNodeValueSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        return CircleKt.o(circleNode, obj2);
    }
}
