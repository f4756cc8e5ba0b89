package app.lambda.geofence;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action that does nothing and returns Unit.
public final class NoOpUnitActionB implements Function0<Unit> {
    public NoOpUnitActionB() {}

    @Override
    public Unit invoke() {
        // Returns the shared Unit instance and reads or changes no state.
        return Unit.INSTANCE;
    }

    public NoOpUnitActionB(int i) {}
}
