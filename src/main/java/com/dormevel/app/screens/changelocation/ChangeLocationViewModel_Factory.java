/*
 * Builds ChangeLocationViewModel objects for the dependency graph from ten providers, one for each
 * constructor argument. The constructor or create stores the providers. Each later call to get
 * pulls one value from every provider and hands them to newInstance, which calls the view model
 * constructor directly. newInstance can also be called on its own with ready objects, which skips
 * the providers entirely. The factory caches nothing, so each get yields a fresh view model.
 */
package com.dormevel.app.screens.changelocation;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class ChangeLocationViewModel_Factory implements Factory<ChangeLocationViewModel> {
  /**
   * These fields hold providers rather than values, so no dependency is resolved until get runs.
   * Their order matches the view model constructor's parameter order, and get and newInstance both
   * rely on that order.
   */
  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<ILocationsForFeedRepository> locationsForFeedRepositoryProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the factory never creates a
   * dependency. A null provider fails only later, when get dereferences it.
   */
  public ChangeLocationViewModel_Factory(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocationsForFeedRepository> locationsForFeedRepositoryProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.locationsForFeedRepositoryProvider = locationsForFeedRepositoryProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each provider exactly once per call, left to right in argument order, then delegates to
   * newInstance. Every call returns a new ChangeLocationViewModel. Whether the ten dependencies
   * are shared or new depends on how each provider is bound.
   */
  @Override
  public ChangeLocationViewModel get() {
    return newInstance(locationPermissionHelperProvider.get(), locationUseCaseProvider.get(), locationsForFeedRepositoryProvider.get(), userOptedLocationHelperProvider.get(), localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the given providers on
   * every call.
   */
  public static ChangeLocationViewModel_Factory create(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocationsForFeedRepository> locationsForFeedRepositoryProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeLocationViewModel_Factory(locationPermissionHelperProvider, locationUseCaseProvider, locationsForFeedRepositoryProvider, userOptedLocationHelperProvider, localDataSourceProvider, sharedPreferencesRepositoryProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies and passes them unchanged, in the same order, to the
   * ChangeLocationViewModel constructor, so callers holding the objects need no providers.
   */
  public static ChangeLocationViewModel newInstance(
      LocationPermissionHelper locationPermissionHelper, LocationUseCase locationUseCase,
      ILocationsForFeedRepository locationsForFeedRepository,
      UserOptedLocationHelper userOptedLocationHelper, ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new ChangeLocationViewModel(locationPermissionHelper, locationUseCase, locationsForFeedRepository, userOptedLocationHelper, localDataSource, sharedPreferencesRepository, appSessionRepository, networkConnectivityService, ioDispatcher, savedStateHandle);
  }
}
