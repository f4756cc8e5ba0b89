/*
 * Supplies BiometricRepository objects to Dagger by combining three dependencies: the
 * shared-preferences repository, the secured-preferences repository and the cache manager. The
 * constructor stores one provider for each dependency. get() draws one value from each provider in
 * that order and passes them to newInstance, which calls the repository constructor. The scope
 * annotation names no scope and the factory keeps nothing it builds, so repeated get() calls
 * create separate repositories.
 */
package com.dormevel.app.screens.onboarding.biometric;

import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricRepository_Factory implements Factory<BiometricRepository> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<ICacheManager> cacheManagerProvider;

  public BiometricRepository_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<ICacheManager> cacheManagerProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BiometricRepository get() {
    // Each call invokes all three providers once; if any provider throws, the exception propagates
    // and no repository is built.
    return newInstance(sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), cacheManagerProvider.get());
  }

  public static BiometricRepository_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<ICacheManager> cacheManagerProvider) {
    return new BiometricRepository_Factory(sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, cacheManagerProvider);
  }

  /**
   * This path skips the providers and suits callers that already hold all three dependencies. The
   * view-model factories in this document get the repository through a Provider instead.
   */
  public static BiometricRepository newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository, ICacheManager cacheManager) {
    return new BiometricRepository(sharedPreferencesRepository, securedPreferencesRepository, cacheManager);
  }
}
