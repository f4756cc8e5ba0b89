package app.state.errors;

import androidx.savedstate.SavedStateReaderKt;

import kotlin.KotlinNothingValueException;

/**
 * Helper that turns a missing saved-state key into a thrown error.
 */
public final class StateErrors {
    // keyOrValueNotFoundError never returns; the returned exception only satisfies the compiler.
    public static KotlinNothingValueException missingKey(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }
}
