package com.dormevel.app.data.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.properties.ReadOnlyProperty

// region Private Props
private const val userPreferencesFileName = "user_preferences"
/**
 * Kept top-level so one DataStore exists per file; two instances on one file conflict.
 */
private val userPreferencesDataStore: ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(
        name = userPreferencesFileName,
        // Reports the corrupted file and starts over with empty preferences.
        corruptionHandler = ReplaceFileCorruptionHandler {
            FirebaseCrashlytics.getInstance().recordException(it)
            // After corruption every key reads as missing, so flags fall back to their defaults.
            emptyPreferences()
        }
    )
// endregion

internal val Context.userPreferences: DataStore<Preferences> by userPreferencesDataStore
