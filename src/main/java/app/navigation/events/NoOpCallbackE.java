/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package app.navigation.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackE implements Function0 {
    public NoOpCallbackE() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallbackE(int i) {
    }
}
