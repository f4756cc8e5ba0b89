/*
 * Does nothing when invoked and returns Unit; the int constructor argument is ignored.
 */
package app.navigation.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackT implements Function0 {
    public NoOpCallbackT() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallbackT(int i) {
    }
}
