/*
 * Removes one fixed key from a MutablePreferences, matching the suspend (MutablePreferences) ->
 * Unit shape that DataStore edit blocks take.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceKeyRemover(private val key: Preferences.Key<*>) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
