/*
 * A Function0 that does nothing and returns Unit, for use wherever a no-argument callback is
 * required.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallback implements Function0 {
    public NoOpUnitCallback() {
    }

    /**
     * The int is ignored; both constructors create identical objects.
     */
    public NoOpUnitCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
