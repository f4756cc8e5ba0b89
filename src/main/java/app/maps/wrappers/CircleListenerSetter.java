/*
 * Stateless Kotlin two-argument function that casts to CircleNode and Function1 and returns
 * CircleKt.r's result.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CircleListenerSetter implements Function2 {
    public CircleListenerSetter() {
    }

    public CircleListenerSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        // The Function1 cast checks arity only; the callback's parameter and return types are not
        // checked at this point.
        return CircleKt.r(circleNode, (Function1) obj2);
    }
}
