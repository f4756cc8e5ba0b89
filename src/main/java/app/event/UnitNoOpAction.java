/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoOpAction implements Function0 {
    public UnitNoOpAction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoOpAction(int i) {}
}
