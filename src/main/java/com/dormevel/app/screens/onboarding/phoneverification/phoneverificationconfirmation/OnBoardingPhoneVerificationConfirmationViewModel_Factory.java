/*
 * Creates OnBoardingPhoneVerificationConfirmationViewModel instances from three Providers. Each
 * get() call takes one value from every Provider and passes the values to newInstance in
 * constructor order. create only wraps Providers in a new factory, so nothing is resolved until
 * get() runs. newInstance serves callers that already hold the three objects and skips the
 * Provider layer.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation;

import androidx.lifecycle.SavedStateHandle;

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
public final class OnBoardingPhoneVerificationConfirmationViewModel_Factory implements Factory<OnBoardingPhoneVerificationConfirmationViewModel> {
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnBoardingPhoneVerificationConfirmationViewModel_Factory(
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnBoardingPhoneVerificationConfirmationViewModel get() {
    // Every Provider is queried again on each call, so whether two view models share a repository,
    // data source or SavedStateHandle depends on how the Providers are scoped. The argument order
    // must match the view model constructor.
    return newInstance(repositoryProvider.get(), localDataSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static OnBoardingPhoneVerificationConfirmationViewModel_Factory create(
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingPhoneVerificationConfirmationViewModel_Factory(repositoryProvider, localDataSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from the given objects, with no Provider lookup and no null
   * check on the arguments.
   */
  public static OnBoardingPhoneVerificationConfirmationViewModel newInstance(
      ISharedPreferencesRepository repository, ILocalDataSource localDataSource,
      SavedStateHandle savedStateHandle) {
    return new OnBoardingPhoneVerificationConfirmationViewModel(repository, localDataSource, savedStateHandle);
  }
}
