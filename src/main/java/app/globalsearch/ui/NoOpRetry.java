/*
 * Stateless no-argument function whose invoke only yields Unit; the int constructor argument goes
 * unused by the code.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpRetry implements Function0 {
    public NoOpRetry() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpRetry(int i) {}
}
