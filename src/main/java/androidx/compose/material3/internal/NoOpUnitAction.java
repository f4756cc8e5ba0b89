/*
 * No-argument callback that does nothing and returns Unit each time it is invoked.
 */
package androidx.compose.material3.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
    public NoOpUnitAction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitAction(int i) {}
}
