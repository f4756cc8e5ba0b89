/*
 * Provides an ISecuredPreferencesRepository by handing the SharedPreferences from its provider to
 * SecureDataModule's repository method. That input carries no qualifier, so it comes from the
 * graph's plain SharedPreferences binding, which is the type SecureDataModule's
 * encrypted-preferences method also returns. No instance is kept here.
 */
package com.dormevel.app.data.preferences.di;

import android.content.SharedPreferences;

import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureDataModule_ProvideSecuredPreferencesRepositoryFactory implements Factory<ISecuredPreferencesRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SecureDataModule_ProvideSecuredPreferencesRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISecuredPreferencesRepository get() {
    // The preferences provider is queried on every call, so reuse of one SharedPreferences depends
    // on that binding's scope.
    return provideSecuredPreferencesRepository(sharedPreferencesProvider.get());
  }

  public static SecureDataModule_ProvideSecuredPreferencesRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SecureDataModule_ProvideSecuredPreferencesRepositoryFactory(sharedPreferencesProvider);
  }

  public static ISecuredPreferencesRepository provideSecuredPreferencesRepository(
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null, so the repository handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideSecuredPreferencesRepository(sharedPreferences));
  }
}
