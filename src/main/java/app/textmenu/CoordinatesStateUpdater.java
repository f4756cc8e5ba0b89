/*
 * Kotlin callback that writes each incoming LayoutCoordinates into a captured MutableState, so
 * readers of that state see the latest value. It returns Unit.
 */
package app.textmenu;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoordinatesStateUpdater implements Function1 {
    public final MutableState coordinates;

    public CoordinatesStateUpdater(MutableState mutableState) {
        this.coordinates = mutableState;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        // A wrong argument type fails at the cast, leaving the stored coordinates unchanged.
        this.coordinates.setValue((LayoutCoordinates) layoutCoordinates);
        return Unit.INSTANCE;
    }
}
