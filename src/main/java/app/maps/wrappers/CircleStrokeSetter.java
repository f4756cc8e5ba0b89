/*
 * Stateless two-argument Kotlin function: invoke casts its inputs to CircleNode and Float and
 * returns CircleKt.n's result; a boxed Double fails the cast.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleStrokeSetter implements Function2 {
    public CircleStrokeSetter() {
    }

    public CircleStrokeSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        return CircleKt.n(circleNode, (Float) obj2);
    }
}
