package app.ui.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Ignores the given int and returns Unit.
public final class NoOpIntConsumerB implements Function1<Integer, Unit> {
    public NoOpIntConsumerB() {}

    @Override
    public Unit invoke(Integer count) {
        // The count is never read, so a null Integer is accepted too.
        return Unit.INSTANCE;
    }

    public NoOpIntConsumerB(int i) {}
}
