/*
 * Kotlin callback that writes each LayoutCoordinates it receives into a captured MutableState,
 * replacing the previous value, then returns Unit.
 */
package app.textmenu;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoordinatesStateSetter implements Function1 {
    public final MutableState coordinates;

    public CoordinatesStateSetter(MutableState mutableState) {
        this.coordinates = mutableState;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        // The cast throws ClassCastException for any other argument type before the state is
        // touched.
        this.coordinates.setValue((LayoutCoordinates) layoutCoordinates);
        return Unit.INSTANCE;
    }
}
