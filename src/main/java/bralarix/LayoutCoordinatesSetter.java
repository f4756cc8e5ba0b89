/*
 * Callback that writes each LayoutCoordinates it receives into the shared MutableState and returns
 * Unit.
 */
package bralarix;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutCoordinatesSetter implements Function1 {
    public final MutableState state;

    public LayoutCoordinatesSetter(MutableState state) { this.state = state; }

    @Override
    public final Object invoke(Object obj) {
        // A non-LayoutCoordinates argument throws ClassCastException here, and the state keeps its
        // previous value.
        this.state.setValue((LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }
}
