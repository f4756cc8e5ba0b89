/*
 * Two-argument Kotlin function: invoke casts to CircleNode and a raw List, then returns
 * CircleKt.v's result for the pair.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CircleListSetter implements Function2 {
    public CircleListSetter() {
    }

    public CircleListSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        // The raw List cast checks only that the value is a List, so its element types reach
        // CircleKt.v unchecked.
        return CircleKt.v(circleNode, (List) obj2);
    }
}
