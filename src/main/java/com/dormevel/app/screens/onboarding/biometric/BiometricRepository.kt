/*
 * Stores the biometric login switch and the email and password it relies on across three places: a
 * boolean flag in shared preferences, the credentials in secured preferences and a copy in an
 * in-memory cache. The flag decides whether checkAndSaveBiometrics writes to secured preferences,
 * and switching it off also erases the stored pair.
 */
package com.dormevel.app.screens.onboarding.biometric

import com.dormevel.app.common.core.cache.CachedKeys
import com.dormevel.app.common.core.cache.ICacheManager
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository

import javax.inject.Inject

class BiometricRepository
@Inject
constructor(
  private val sharedPreferences: ISharedPreferencesRepository,
  private val securedPreferences: ISecuredPreferencesRepository,
  private val cacheManager: ICacheManager
) {
  // Removes the flag entry instead of writing false, so isBiometricAuthEnabled falls back to false
  // afterwards.
  suspend fun clearBiometricCredentials() {
    sharedPreferences.clear(SharedPrefKeys.isAppBiometricEnabled)
    securedPreferences.clear("email")
    securedPreferences.clear("password")
  }

  suspend fun isBiometricAuthEnabled(): Boolean {
    return sharedPreferences.getBoolean(SharedPrefKeys.isAppBiometricEnabled) ?: false
  }

  // Credentials are persisted only while the flag is true; otherwise this call does nothing and
  // nothing is overwritten.
  suspend fun checkAndSaveBiometrics(email: String, password: String) {
    if (isBiometricAuthEnabled()) {
      saveCredentialsInSecuredPreferences(email, password)
    }
  }

  suspend fun disableBiometricAuth() {
    sharedPreferences.saveBoolean(SharedPrefKeys.isAppBiometricEnabled, false)
    clearBiometricCredentials()
  }

  suspend fun enableBiometricAuth() {
    sharedPreferences.saveBoolean(SharedPrefKeys.isAppBiometricEnabled, true)
  }

  // Every getter returns an empty string, never null, when no value is stored.
  fun getEmailFromCacheManager(): String = cacheManager.get(CachedKeys.email) ?: ""

  fun getEmailFromSecuredPreferences(): String = securedPreferences.getString("email") ?: ""

  fun getPasswordFromCacheManager(): String = cacheManager.get(CachedKeys.password) ?: ""

  fun getPasswordFromSecuredPreferences(): String = securedPreferences.getString("password") ?: ""

  fun saveCredentialsInMemoryCache(email: String, password: String) {
    cacheManager.put(CachedKeys.email, email)
    cacheManager.put(CachedKeys.password, password)
  }

  fun saveCredentialsInSecuredPreferences(email: String, password: String) {
    securedPreferences.saveString("email", email)
    securedPreferences.saveString("password", password)
  }
}
