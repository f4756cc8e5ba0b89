package app.lambda.geofence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action that does nothing and returns Unit.
public final class NoOpUnitAction implements Function0<Unit> {
    public NoOpUnitAction() {}

    @Override
    public Unit invoke() {
        // Returns the shared Unit instance and reads or changes no state.
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int i) {}
}
