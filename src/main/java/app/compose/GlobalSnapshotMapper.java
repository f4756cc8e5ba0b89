/*
 * Adapts GlobalSnapshot.f to a Kotlin one-argument function, passing the argument straight
 * through; the int constructor ignores its parameter.
 */
package app.compose;

import androidx.compose.runtime.snapshots.GlobalSnapshot;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotMapper implements Function1 {
    public GlobalSnapshotMapper() {}

    @Override
    public final Object invoke(Object snapshot) {
        return GlobalSnapshot.f(snapshot);
    }

    public GlobalSnapshotMapper(int i) {}
}
