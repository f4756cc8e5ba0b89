/*
 * Setter function bound to one SnapshotMutableFloatStateImpl: each call passes its Float argument
 * to setFloatValue and returns Unit; a non-Float argument throws ClassCastException.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
    public final SnapshotMutableFloatStateImpl $state;

    public FloatStateSetter(SnapshotMutableFloatStateImpl snapshotMutableFloatStateImpl) {
        this.$state = snapshotMutableFloatStateImpl;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setFloatValue((Float) value);
        return Unit.INSTANCE;
    }
}
