/*
 * Builds EventsViewModel objects from nineteen lazily resolved dependencies. The constructor and
 * create() only store one Provider per dependency. get() calls every provider once and passes the
 * values in a fixed order to newInstance, which calls the view model constructor. The last
 * dependency is a CoroutineDispatcher that must be the binding marked with the IoDispatcher
 * qualifier. Because the binding is unscoped, each get() builds a separate view model with freshly
 * resolved dependencies wherever the providers themselves are unscoped.
 */
package com.dormevel.app.screens.events;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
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
 * The qualifier listed here belongs to the CoroutineDispatcher parameter, so the graph injects
 * only the dispatcher bound under IoDispatcher and never an unqualified or differently qualified
 * dispatcher. ScopeMetadata with no value leaves the view model unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  /**
   * All nineteen provider fields are final and are set only in the constructor, so the set of
   * dependencies stays fixed for the whole life of the factory.
   */
  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<IEventsRepository> eventsRepositoryProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  /**
   * SavedStateHandle comes from the view-model component for each instance, which is why it is
   * resolved inside get() instead of when the factory is created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  /**
   * This provider hands back the qualified dispatcher described on the class. If a different
   * CoroutineDispatcher binding were substituted, work that the view model puts on this dispatcher
   * would run somewhere else.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without resolving any of them, so creating the factory does not construct
   * ads, location, network or session objects.
   */
  public EventsViewModel_Factory(Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adManagerProvider = adManagerProvider;
    this.foundryRefreshUseCaseProvider = foundryRefreshUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventsViewModel get() {
    // Resolves all nineteen providers in constructor parameter order, one get() per provider per
    // call, and then delegates to newInstance. Nothing is cached between calls, so calling get()
    // twice resolves every provider twice.
    return newInstance(meltaTecSdkManagerProvider.get(), eventsRepositoryProvider.get(), locationUseCaseProvider.get(), locationPermissionHelperProvider.get(), userOptedLocationHelperProvider.get(), savedForLaterRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), savedStateHandleProvider.get(), adManagerProvider.get(), foundryRefreshUseCaseProvider.get(), welredorRepositoryProvider.get(), getUserStateUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Forwards the providers in the same order the constructor declares them. Several of the
    // parameters share no type with their neighbours, but the order still decides which field each
    // provider is stored in.
    return new EventsViewModel_Factory(meltaTecSdkManagerProvider, eventsRepositoryProvider, locationUseCaseProvider, locationPermissionHelperProvider, userOptedLocationHelperProvider, savedForLaterRepositoryProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterSessionRepositoryProvider, localDataSourceProvider, sharedPreferencesRepositoryProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, savedStateHandleProvider, adManagerProvider, foundryRefreshUseCaseProvider, welredorRepositoryProvider, getUserStateUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider lookups. The
   * argument order has to follow the EventsViewModel constructor, because the values are passed
   * through by position.
   */
  public static EventsViewModel newInstance(MeltaTecSdkManager meltaTecSdkManager,
      IEventsRepository eventsRepository, LocationUseCase locationUseCase,
      LocationPermissionHelper locationPermissionHelper,
      UserOptedLocationHelper userOptedLocationHelper,
      ISavedForLaterRepository savedForLaterRepository, SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository,
      INetworkConnectivityService networkConnectivityService,
      AppsFlyerEventManager appsFlyerEventManager, SavedStateHandle savedStateHandle,
      AdManager adManager, FoundryRefreshUseCase foundryRefreshUseCase,
      WelredorRepository welredorRepository, GetUserStateUseCase getUserStateUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new EventsViewModel(meltaTecSdkManager, eventsRepository, locationUseCase, locationPermissionHelper, userOptedLocationHelper, savedForLaterRepository, saveForLaterUseCase, appSessionRepository, savedForLaterSessionRepository, localDataSource, sharedPreferencesRepository, networkConnectivityService, appsFlyerEventManager, savedStateHandle, adManager, foundryRefreshUseCase, welredorRepository, getUserStateUseCase, ioDispatcher);
  }
}
