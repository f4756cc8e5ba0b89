/*
 * A Function0 that does nothing and returns Unit.INSTANCE on every call.
 */
package app.webview.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitProvider implements Function0 {
    public EmptyUnitProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored.
     */
    public EmptyUnitProvider(int i) {
    }
}
