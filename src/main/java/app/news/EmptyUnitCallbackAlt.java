/*
 * Second no-op zero-argument Kotlin function; invoke touches no state and returns Unit.INSTANCE on
 * every call.
 */
package app.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitCallbackAlt implements Function0 {
    public EmptyUnitCallbackAlt() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitCallbackAlt(int i) {}
}
