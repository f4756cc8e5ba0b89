/*
 * Stateless function whose invoke only returns Unit; the second constructor's int is ignored.
 */
package app.globalsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpDismiss implements Function0 {
    public NoOpDismiss() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpDismiss(int i) {}
}
