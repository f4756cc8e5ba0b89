/*
 * Builds a SecurePreferencesRepository around a SharedPreferences from a Dagger Provider, either
 * lazily through get or directly through newInstance.
 */
package com.dormevel.app.data.preferences.encrypted;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurePreferencesRepository_Factory implements Factory<SecurePreferencesRepository> {
  // Looked up on every get call, so the new repository wraps whatever this provider returns at
  // that moment.
  public final Provider<SharedPreferences> preferencesProvider;

  public SecurePreferencesRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecurePreferencesRepository get() {
    // Nothing is cached here: each call asks the provider again and constructs a fresh repository.
    return newInstance(preferencesProvider.get());
  }

  public static SecurePreferencesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SecurePreferencesRepository_Factory(preferencesProvider);
  }

  public static SecurePreferencesRepository newInstance(SharedPreferences preferences) {
    return new SecurePreferencesRepository(preferences);
  }
}
