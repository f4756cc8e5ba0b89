/*
 * Builds EventDetailsViewModel objects for the dependency graph. The factory keeps one
 * javax.inject Provider for each of the view model's ten constructor dependencies and resolves
 * none of them until get() is called. get() then asks every provider for a value and hands the ten
 * results to newInstance, which calls the view model constructor with them in the same order.
 * create() is the static way to build the factory from its providers. newInstance() builds a view
 * model directly from values that are already resolved.
 */
package com.dormevel.app.screens.eventdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata with no value marks the binding as unscoped, so each get() builds a new view
 * model. QualifierMetadata with no value means none of the constructor parameters carries a
 * qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  /**
   * Providers are stored instead of resolved instances, so a dependency is created or fetched only
   * when a view model is built, not when the factory is wired.
   */
  public final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  /**
   * SavedStateHandle is the per-view-model saved state that the view-model component supplies, so
   * it has to be resolved at build time for each instance rather than shared.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so building the
   * factory has no side effects on the dependencies.
   */
  public EventDetailsViewModel_Factory(Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Calls get() once on each of the ten providers, in constructor parameter order, then
    // delegates to newInstance. Unscoped providers may hand back new objects on every call, so two
    // calls to get() can give two view models with separate dependency instances.
    return newInstance(eventDetailsUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that the component wiring uses; it does exactly what the constructor does,
   * and each call returns a new factory object.
   */
  public static EventDetailsViewModel_Factory create(
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventDetailsViewModel_Factory(eventDetailsUseCaseProvider, savedForLaterRepositoryProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterSessionRepositoryProvider, localDataSourceProvider, sharedPreferencesRepositoryProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without going through
   * providers; the arguments pass straight through to the EventDetailsViewModel constructor in the
   * order they are declared.
   */
  public static EventDetailsViewModel newInstance(EventDetailsUseCase eventDetailsUseCase,
      ISavedForLaterRepository savedForLaterRepository,
      SaveForLaterUseCase saveForLaterUseCase, IAppSessionRepository appSessionRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository,
      INetworkConnectivityService networkConnectivityService,
      AppsFlyerEventManager appsFlyerEventManager, SavedStateHandle savedStateHandle) {
    return new EventDetailsViewModel(eventDetailsUseCase, savedForLaterRepository, saveForLaterUseCase, appSessionRepository, savedForLaterSessionRepository, localDataSource, sharedPreferencesRepository, networkConnectivityService, appsFlyerEventManager, savedStateHandle);
  }
}
