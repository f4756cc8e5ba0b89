/*
 * Setter function bound to one SnapshotMutableStateImpl: each call writes its argument through
 * setValue and returns Unit, so it can stand in wherever a value consumer is expected.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateValueSetter implements Function1 {
    public final SnapshotMutableStateImpl $state;

    public StateValueSetter(SnapshotMutableStateImpl snapshotMutableStateImpl) {
        this.$state = snapshotMutableStateImpl;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setValue(value);
        return Unit.INSTANCE;
    }
}
