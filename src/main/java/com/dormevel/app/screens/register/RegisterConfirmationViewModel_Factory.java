/*
 * Builds RegisterConfirmationViewModel instances for Dagger from four providers: a saved state
 * handle, a local data source, a coroutine dispatcher and a shared preferences repository. The
 * providers are stored once, and each get call fetches one value from each of them in order and
 * passes the values to newInstance, which calls the view model constructor.
 */
package com.dormevel.app.screens.register;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata leaves the binding unscoped. QualifierMetadata lists IoDispatcher, the
 * qualifier that decides which CoroutineDispatcher binding reaches this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class RegisterConfirmationViewModel_Factory implements Factory<RegisterConfirmationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Because the dispatcher is qualified, replacing it with an unqualified CoroutineDispatcher
   * binding would change which dispatcher the view model receives.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the four providers without checks. A null one fails only when get calls it.
   */
  public RegisterConfirmationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public RegisterConfirmationViewModel get() {
    // The order, from the saved state handle to the preferences repository, must match
    // newInstance's parameters. The providers run left to right, and nothing is cached between
    // calls.
    return newInstance(savedStateHandleProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call makes a new
   * factory.
   */
  public static RegisterConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RegisterConfirmationViewModel_Factory(savedStateHandleProvider, localDataSourceProvider, dispatcherProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Hands the four values unchanged to the RegisterConfirmationViewModel constructor.
   */
  public static RegisterConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      ILocalDataSource localDataSource, CoroutineDispatcher dispatcher,
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new RegisterConfirmationViewModel(savedStateHandle, localDataSource, dispatcher, sharedPreferencesRepository);
  }
}
