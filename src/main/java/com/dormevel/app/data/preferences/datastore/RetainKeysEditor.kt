package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Removes every key not listed in [keys]; with no keys given, clears all preferences.
class RetainKeysEditor(private val keys: List<Preferences.Key<*>>) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        if (keys.isNotEmpty()) {
            // Listed keys that are not stored are ignored; this editor only ever removes entries,
            // never adds any.
            preferences.asMap().keys.forEach {
                if (!keys.contains(it))
                    preferences.remove(it)
            }
        } else {
            preferences.clear()
        }
    }
}
