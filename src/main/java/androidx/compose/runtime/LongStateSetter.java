/*
 * Setter function bound to one SnapshotMutableLongStateImpl: each call passes its Long argument to
 * setLongValue and returns Unit; a non-Long argument throws ClassCastException.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongStateSetter implements Function1 {
    public final SnapshotMutableLongStateImpl $state;

    public LongStateSetter(SnapshotMutableLongStateImpl snapshotMutableLongStateImpl) {
        this.$state = snapshotMutableLongStateImpl;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setLongValue((Long) value);
        return Unit.INSTANCE;
    }
}
