/*
 * Zero-argument Kotlin function with no side effects; invoke returns Unit.INSTANCE every time, so
 * it can stand in wherever a do-nothing callback is required.
 */
package app.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitCallback implements Function0 {
    public EmptyUnitCallback() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitCallback(int i) {}
}
