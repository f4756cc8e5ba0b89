/*
 * Placement callback that accepts a Placeable.PlacementScope and returns Unit without placing
 * anything, so invoking it has no effect beyond the argument cast.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 implements Function1 {
    public u_2() {
    }

    public u_2(int i) {
    }

    @Override
    public final Object invoke(Object placementScope) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        return Unit.INSTANCE;
    }
}
