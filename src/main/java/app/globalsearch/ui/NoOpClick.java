/*
 * Invoke has no effect beyond returning Unit; the class holds no state and the int argument is
 * ignored.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpClick implements Function0 {
    public NoOpClick() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpClick(int i) {}
}
