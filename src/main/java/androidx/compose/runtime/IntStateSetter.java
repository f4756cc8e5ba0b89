/*
 * Setter function bound to one SnapshotMutableIntStateImpl: each call passes its Integer argument
 * to setIntValue and returns Unit; a non-Integer argument throws ClassCastException.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {
    public final SnapshotMutableIntStateImpl $state;

    public IntStateSetter(SnapshotMutableIntStateImpl snapshotMutableIntStateImpl) {
        this.$state = snapshotMutableIntStateImpl;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setIntValue((Integer) value);
        return Unit.INSTANCE;
    }
}
