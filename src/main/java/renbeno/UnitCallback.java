/*
 * No-op Function0 that returns Unit on every call; the int constructor argument is not stored.
 */
package renbeno;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    public UnitCallback() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitCallback(int i) {}
}
