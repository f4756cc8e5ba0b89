/*
 * Builds EventsSearchViewModel instances from thirteen dependency providers so the injection graph
 * can create the view model on demand. The constructor or the static create method stores the
 * providers once, and each later get() call pulls one value from every provider and hands them, in
 * a fixed order, to newInstance, which calls the view model constructor. No other state is kept,
 * so every get() produces a new view model, while whether the dependencies themselves are shared
 * depends on how each provider was bound.
 */
package com.dormevel.app.screens.events.search;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names an IoDispatcher qualifier. The only dispatcher-typed dependency
 * here is dispatcherProvider, so any dispatcher handed to this factory must be bound under that
 * qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
public final class EventsSearchViewModel_Factory implements Factory<EventsSearchViewModel> {
  /**
   * Each provider field is read only inside get(). None is resolved at construction time, so a
   * dependency is not created until a view model is requested.
   */
  public final Provider<IEventsRepository> eventsRepositoryProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  /**
   * Only stores the thirteen providers. Nothing is called or checked here, so a provider that
   * fails to produce its value only surfaces as an error on the first get().
   */
  public EventsSearchViewModel_Factory(Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AdManager> adManagerProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.adManagerProvider = adManagerProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
  }

  /**
   * Resolves all thirteen dependencies afresh on every call and builds a new view model from them.
   * Calling get() twice yields two distinct view models, which may share dependencies only if
   * their providers return the same instance.
   */
  @Override
  public EventsSearchViewModel get() {
    // Arguments are passed in the exact order of newInstance's parameters. If a dependency is
    // added or removed, the field, the constructor, create, this call and newInstance must all
    // change together.
    return newInstance(eventsRepositoryProvider.get(), locationUseCaseProvider.get(), userOptedLocationHelperProvider.get(), locationPermissionHelperProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), dispatcherProvider.get(), adManagerProvider.get(), getUserStateUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, taking the same thirteen providers
   * in the same order.
   */
  public static EventsSearchViewModel_Factory create(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AdManager> adManagerProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider) {
    return new EventsSearchViewModel_Factory(eventsRepositoryProvider, locationUseCaseProvider, userOptedLocationHelperProvider, locationPermissionHelperProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterSessionRepositoryProvider, savedForLaterRepositoryProvider, localDataSourceProvider, networkConnectivityServiceProvider, dispatcherProvider, adManagerProvider, getUserStateUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, with no providers involved.
   * get() uses it, and it can also be called with hand-made instances in tests.
   */
  public static EventsSearchViewModel newInstance(IEventsRepository eventsRepository,
      LocationUseCase locationUseCase, UserOptedLocationHelper userOptedLocationHelper,
      LocationPermissionHelper locationPermissionHelper, SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ISavedForLaterRepository savedForLaterRepository, ILocalDataSource localDataSource,
      INetworkConnectivityService networkConnectivityService, CoroutineDispatcher dispatcher,
      AdManager adManager, GetUserStateUseCase getUserStateUseCase) {
    return new EventsSearchViewModel(eventsRepository, locationUseCase, userOptedLocationHelper, locationPermissionHelper, saveForLaterUseCase, appSessionRepository, savedForLaterSessionRepository, savedForLaterRepository, localDataSource, networkConnectivityService, dispatcher, adManager, getUserStateUseCase);
  }
}
