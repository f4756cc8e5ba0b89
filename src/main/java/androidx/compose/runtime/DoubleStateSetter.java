/*
 * Setter function bound to one SnapshotMutableDoubleStateImpl: each call passes its Double
 * argument to setDoubleValue and returns Unit; a non-Double argument throws ClassCastException.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleStateSetter implements Function1 {
    public final SnapshotMutableDoubleStateImpl $state;

    public DoubleStateSetter(SnapshotMutableDoubleStateImpl snapshotMutableDoubleStateImpl) {
        this.$state = snapshotMutableDoubleStateImpl;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setDoubleValue((Double) value);
        return Unit.INSTANCE;
    }
}
