/*
 * Holds no state; invoke casts its first argument to CircleNode and its second to LatLng, then
 * returns the result of CircleKt.s for that pair.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.CircleNode;

import kotlin.jvm.functions.Function2;

public final class CircleCenterSetter implements Function2 {
    public CircleCenterSetter() {
    }

    public CircleCenterSetter(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CircleNode circleNode = (CircleNode) obj;
        // The LatLng cast rejects any other coordinate type with ClassCastException before
        // CircleKt.s runs.
        return CircleKt.s(circleNode, (LatLng) obj2);
    }
}
