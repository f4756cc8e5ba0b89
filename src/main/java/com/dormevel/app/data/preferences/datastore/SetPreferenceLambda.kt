package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Stores [value] under [key] in the preferences being edited.
 */
class SetPreferenceLambda<T>(
    private val key: Preferences.Key<T>,
    private val value: T
) : suspend (MutablePreferences) -> Unit {
    /**
     * Replaces any existing value under the key; other keys in the edit stay untouched.
     */
    override suspend fun invoke(preferences: MutablePreferences) =
        preferences.set(key, value)

}
