/*
 * Builds session repository objects for Dagger from a single ISharedPreferencesRepository
 * provider. get() resolves the provider and passes the value to newInstance(), the only place the
 * repository constructor is called, while create() only wraps the provider.
 */
package com.dormevel.app.common.core.appsession;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTrustSessionRepository_Factory implements Factory<OneTrustSessionRepository> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public OneTrustSessionRepository_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public OneTrustSessionRepository get() {
    // The preferences provider is asked again on every call, and each call returns a new
    // repository, because this factory keeps no result between calls.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static OneTrustSessionRepository_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new OneTrustSessionRepository_Factory(sharedPreferencesRepositoryProvider);
  }

  public static OneTrustSessionRepository newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new OneTrustSessionRepository(sharedPreferencesRepository);
  }
}
