/*
 * Builds AddToGoogleWalletViewModel objects for Dagger from two dependencies: the local data
 * source and the shared-preferences repository. The constructor stores both providers without
 * calling them. get() asks each provider for a value and passes the pair to newInstance, which
 * runs the view model constructor. create() wraps a pair of providers, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToGoogleWalletViewModel_Factory implements Factory<AddToGoogleWalletViewModel> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public AddToGoogleWalletViewModel_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public AddToGoogleWalletViewModel get() {
    // Providers are resolved on every call and nothing is cached here, so each get() returns a new
    // view model.
    return newInstance(localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static AddToGoogleWalletViewModel_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new AddToGoogleWalletViewModel_Factory(localDataSourceProvider, sharedPreferencesRepositoryProvider);
  }

  public static AddToGoogleWalletViewModel newInstance(ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new AddToGoogleWalletViewModel(localDataSource, sharedPreferencesRepository);
  }
}
