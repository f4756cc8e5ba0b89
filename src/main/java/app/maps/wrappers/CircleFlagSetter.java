/*
 * Two-argument Kotlin function with no state: invoke casts to CircleNode and Boolean and returns
 * CircleKt.t's result, so only a boxed Boolean value is accepted.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleFlagSetter implements Function2 {
    public CircleFlagSetter() {
    }

    public CircleFlagSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        return CircleKt.t(circleNode, (Boolean) obj2);
    }
}
