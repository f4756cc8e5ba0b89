/*
 * Does nothing when invoked besides returning Unit; neither constructor stores anything, including
 * the int passed in.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpSelect implements Function0 {
    public NoOpSelect() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpSelect(int i) {}
}
