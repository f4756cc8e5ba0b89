/*
 * Holds a list of DataStore preference keys containing only the app-biometric-enabled key.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences

val KeysToBeIgnored: List<Preferences.Key<*>> = listOf(SharedPrefKeys.isAppBiometricEnabled)
