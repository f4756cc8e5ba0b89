/*
 * Stateless Kotlin two-argument function that casts to CircleNode and Float and returns
 * CircleKt.q's result for them; a boxed Double or Integer fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleFloatSetter implements Function2 {
    public CircleFloatSetter() {
    }

    public CircleFloatSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        return CircleKt.q(circleNode, (Float) obj2);
    }
}
