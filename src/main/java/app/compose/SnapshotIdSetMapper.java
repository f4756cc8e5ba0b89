/*
 * Adapts SnapshotKt.a to a Kotlin one-argument function; the argument must be a SnapshotIdSet, or
 * the cast throws.
 */
package app.compose;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;

public final class SnapshotIdSetMapper implements Function1 {
    public SnapshotIdSetMapper() {}

    @Override
    public final Object invoke(Object snapshotIdSet) {
        return SnapshotKt.a((SnapshotIdSet) snapshotIdSet);
    }

    public SnapshotIdSetMapper(int i) {}
}
