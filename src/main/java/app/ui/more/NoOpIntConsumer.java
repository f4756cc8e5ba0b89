package app.ui.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Ignores the given int and returns Unit.
public final class NoOpIntConsumer implements Function1<Integer, Unit> {
    public NoOpIntConsumer() {}

    @Override
    public Unit invoke(Integer span) {
        // The span is never read, so a null Integer is accepted too.
        return Unit.INSTANCE;
    }

    public NoOpIntConsumer(int i) {}
}
