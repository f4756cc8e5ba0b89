/*
 * Creates OnBoardingPhoneVerificationInputNumberViewModel instances. get() takes a preferences
 * repository and a local data source from its two Providers and passes them to newInstance, which
 * calls the constructor. create only stores the Providers, so no dependency is resolved until
 * get() runs. newInstance is the path for callers that already hold both objects.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber;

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
public final class OnBoardingPhoneVerificationInputNumberViewModel_Factory implements Factory<OnBoardingPhoneVerificationInputNumberViewModel> {
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public OnBoardingPhoneVerificationInputNumberViewModel_Factory(
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OnBoardingPhoneVerificationInputNumberViewModel get() {
    // Both Providers are queried on every call, so each view model gets whatever instances their
    // scoping yields. The argument order must match the constructor.
    return newInstance(repositoryProvider.get(), localDataSourceProvider.get());
  }

  public static OnBoardingPhoneVerificationInputNumberViewModel_Factory create(
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new OnBoardingPhoneVerificationInputNumberViewModel_Factory(repositoryProvider, localDataSourceProvider);
  }

  /**
   * Unlike the confirmation screen's factory, this one takes no SavedStateHandle.
   */
  public static OnBoardingPhoneVerificationInputNumberViewModel newInstance(
      ISharedPreferencesRepository repository, ILocalDataSource localDataSource) {
    return new OnBoardingPhoneVerificationInputNumberViewModel(repository, localDataSource);
  }
}
