/*
 * Stateless no-argument function that does nothing when invoked and returns Unit; ignores the int
 * constructor argument.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpBack implements Function0 {
    public NoOpBack() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpBack(int i) {}
}
