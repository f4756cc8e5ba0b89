/*
 * Stateless no-argument function whose invoke does nothing and returns Unit; the int argument is
 * ignored.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {}
}
