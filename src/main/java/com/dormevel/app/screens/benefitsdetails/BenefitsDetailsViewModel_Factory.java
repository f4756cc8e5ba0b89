/*
 * Builds BenefitsDetailsViewModel instances for dependency injection. The fifteen providers are
 * fixed at construction and are the only state. Each get call pulls one value from every provider
 * and hands them, in constructor order, to newInstance, which calls the ViewModel constructor.
 * Nothing is cached, so every get returns a new ViewModel. Whether two ViewModels share a
 * dependency depends on how each provider is bound, not on this class. newInstance can also be
 * called directly with ready-made values, skipping the providers.
 */
package com.dormevel.app.screens.benefitsdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.permission.LocationPermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher because the CoroutineDispatcher dependency is
 * requested under that qualifier, so ioDispatcherProvider has to supply the dispatcher bound with
 * that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BenefitsDetailsViewModel_Factory implements Factory<BenefitsDetailsViewModel> {
  // Each field is a source, not a value: nothing is fetched from it until get runs, and it is
  // asked again on every get call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<InitializeBenefitsDetailsUseCase> initializeBenefitsDetailsUseCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  // Supplies the dispatcher qualified as IoDispatcher; it sits eighth here, in create, in get and
  // in newInstance, matching the eighth parameter of the BenefitsDetailsViewModel constructor.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  // Stores the providers without checking them; a null provider is accepted here and only fails
  // with a NullPointerException when get calls it.
  public BenefitsDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<InitializeBenefitsDetailsUseCase> initializeBenefitsDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.initializeBenefitsDetailsUseCaseProvider = initializeBenefitsDetailsUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.geoFenceHelperProvider = geoFenceHelperProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public BenefitsDetailsViewModel get() {
    // Java evaluates the arguments left to right, so providers are asked in field order; if one
    // throws, the ViewModel is not built and the providers after it are never asked.
    return newInstance(savedStateHandleProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), initializeBenefitsDetailsUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), servicesShareRepositoryProvider.get(), ioDispatcherProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), locationPermissionHelperProvider.get(), geoFenceHelperProvider.get(), appsFlyerEventManagerProvider.get(), inAppReviewManagerProvider.get(), crashlyticsManagerProvider.get());
  }

  // Takes the same fifteen providers in the same order as the constructor and simply forwards
  // them. Adding or removing a dependency means changing the fields, constructor, create, get and
  // newInstance together.
  public static BenefitsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<InitializeBenefitsDetailsUseCase> initializeBenefitsDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new BenefitsDetailsViewModel_Factory(savedStateHandleProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, initializeBenefitsDetailsUseCaseProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, servicesShareRepositoryProvider, ioDispatcherProvider, localDataSourceProvider, networkConnectivityServiceProvider, locationPermissionHelperProvider, geoFenceHelperProvider, appsFlyerEventManagerProvider, inAppReviewManagerProvider, crashlyticsManagerProvider);
  }

  // Builds the ViewModel from concrete values with no provider lookups; argument order mirrors the
  // BenefitsDetailsViewModel constructor exactly.
  public static BenefitsDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveForLaterUseCase saveForLaterUseCase, IAppSessionRepository appSessionRepository,
      InitializeBenefitsDetailsUseCase initializeBenefitsDetailsUseCase,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      IServicesShareRepository servicesShareRepository, CoroutineDispatcher ioDispatcher,
      ILocalDataSource localDataSource, INetworkConnectivityService networkConnectivityService,
      LocationPermissionHelper locationPermissionHelper, GeoFenceHelper geoFenceHelper,
      AppsFlyerEventManager appsFlyerEventManager, InAppReviewManager inAppReviewManager,
      CrashlyticsManager crashlyticsManager) {
    // A fresh object is constructed on each call; no instance is reused between calls.
    return new BenefitsDetailsViewModel(savedStateHandle, saveForLaterUseCase, appSessionRepository, initializeBenefitsDetailsUseCase, savedForLaterRepository, savedForLaterSessionRepository, servicesShareRepository, ioDispatcher, localDataSource, networkConnectivityService, locationPermissionHelper, geoFenceHelper, appsFlyerEventManager, inAppReviewManager, crashlyticsManager);
  }
}
