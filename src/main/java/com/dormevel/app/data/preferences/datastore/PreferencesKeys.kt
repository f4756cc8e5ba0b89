package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preference key builders under the names their JVM class gives them.
 */
object PreferencesKeys {
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
    fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)
    fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
