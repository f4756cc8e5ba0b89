/*
 * Does nothing on invoke except return Unit; it keeps no state, and the int constructor discards
 * its value.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpClose implements Function0 {
    public NoOpClose() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpClose(int i) {}
}
