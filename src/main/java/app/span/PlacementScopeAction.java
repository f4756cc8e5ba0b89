/*
 * Placement callback that casts its argument to Placeable.PlacementScope, places nothing and
 * returns Unit; a non-PlacementScope argument throws ClassCastException.
 */
package app.span;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementScopeAction implements Function1 {
    @Override
    public final Object invoke(Object scopeObject) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObject;
        return Unit.INSTANCE;
    }
}
