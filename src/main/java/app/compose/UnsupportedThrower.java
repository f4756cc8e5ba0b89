/*
 * Calls SnapshotStateMapKt.unsupported and, if that returns, gives back a new
 * KotlinNothingValueException rather than throwing it.
 */
package app.compose;

import androidx.compose.runtime.snapshots.SnapshotStateMapKt;

import kotlin.KotlinNothingValueException;

public final class UnsupportedThrower {
    public static KotlinNothingValueException throwUnsupported() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }
}
