/*
 * Produces the BiometricRepository binding from shared preferences, secured preferences and an
 * in-memory cache manager. get resolves the three providers in that order and passes the values to
 * AccountDataModule.INSTANCE through provideBiometricRepository, which rejects a null result. No
 * qualifiers are recorded, so each input is matched by its type alone.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.cache.InMemoryCacheManager;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountDataModule_ProvideBiometricRepositoryFactory implements Factory<BiometricRepository> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  /**
   * This is the only input here that is not a preferences store, so whatever the cache holds is
   * shared with any other consumer of the same cache manager instance.
   */
  public final Provider<InMemoryCacheManager> inMemoryCacheManagerProvider;

  public AccountDataModule_ProvideBiometricRepositoryFactory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<InMemoryCacheManager> inMemoryCacheManagerProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.inMemoryCacheManagerProvider = inMemoryCacheManagerProvider;
  }

  @Override
  public BiometricRepository get() {
    return provideBiometricRepository(sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), inMemoryCacheManagerProvider.get());
  }

  public static AccountDataModule_ProvideBiometricRepositoryFactory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<InMemoryCacheManager> inMemoryCacheManagerProvider) {
    return new AccountDataModule_ProvideBiometricRepositoryFactory(sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, inMemoryCacheManagerProvider);
  }

  public static BiometricRepository provideBiometricRepository(
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      InMemoryCacheManager inMemoryCacheManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a BiometricRepository returned from here is never null.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideBiometricRepository(sharedPreferencesRepository, securedPreferencesRepository, inMemoryCacheManager));
  }
}
