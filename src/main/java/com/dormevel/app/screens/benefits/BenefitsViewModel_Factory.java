/*
 * Supplies BenefitsViewModel instances to Dagger from twenty-two Providers. The Providers are
 * stored at construction, and create() is the static way to build the factory. Each get() resolves
 * every Provider once and passes the results by position to newInstance(), which calls the view
 * model's constructor. Nothing is cached: two get() calls produce two view models and forty-four
 * Provider calls. The field order and the parameters of the constructor, create() and
 * newInstance() all follow one sequence, and the positional calls depend on that.
 */
package com.dormevel.app.screens.benefits;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithOutLocationUseCase;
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
 * Only the IoDispatcher qualifier is recorded, and no scope, so nothing here limits the view model
 * to a single instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class BenefitsViewModel_Factory implements Factory<BenefitsViewModel> {
  /**
   * Resolved first in get(), so this instance is obtained before any of the other twenty-one
   * dependencies.
   */
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  /**
   * The saved-for-later repository and the saved-for-later session repository have separate
   * parameters and separate Providers, so each may resolve to a different object.
   */
  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  /**
   * TourStateManager's factory asks for this same repository type. Whether both receive the same
   * object depends on how it is bound, not on either factory.
   */
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * This use case and BenefitsWithOutLocationUseCase are both injected. The factory makes no
   * choice between them and passes both to every view model.
   */
  public final Provider<BenefitsWithLocationUseCase> benefitsWithLocationUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<BenefitsWithOutLocationUseCase> benefitsWithOutLocationUseCaseProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<IBenefitsRepository> benefitsRepositoryProvider;

  public final Provider<IMoreAarpRepository> moreAarpRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  /**
   * Declared last and resolved last. It is the only CoroutineDispatcher among the twenty-two
   * dependencies, so it is the one the recorded IoDispatcher qualifier can apply to.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so building the factory
   * creates no dependency.
   */
  public BenefitsViewModel_Factory(Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BenefitsWithLocationUseCase> benefitsWithLocationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<BenefitsWithOutLocationUseCase> benefitsWithOutLocationUseCaseProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The assignments mirror the parameter list one for one. Because every field is final, leaving
    // one unassigned would not compile.
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.benefitsWithLocationUseCaseProvider = benefitsWithLocationUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.benefitsWithOutLocationUseCaseProvider = benefitsWithOutLocationUseCaseProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.benefitsOffersLocationsUseCaseProvider = benefitsOffersLocationsUseCaseProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.moreAarpRepositoryProvider = moreAarpRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.foundryRefreshUseCaseProvider = foundryRefreshUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BenefitsViewModel get() {
    // Builds one view model per call. The twenty-two get() calls run left to right in declaration
    // order, so a Provider that throws part way leaves the earlier dependencies already created
    // and returns no view model.
    return newInstance(saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), meltaTecSdkManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), benefitsWithLocationUseCaseProvider.get(), locationUseCaseProvider.get(), localDataSourceProvider.get(), benefitsWithOutLocationUseCaseProvider.get(), locationPermissionHelperProvider.get(), benefitsOffersLocationsUseCaseProvider.get(), userOptedLocationHelperProvider.get(), benefitsRepositoryProvider.get(), moreAarpRepositoryProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), inAppReviewManagerProvider.get(), adManagerProvider.get(), foundryRefreshUseCaseProvider.get(), welredorRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twenty-two Providers in the same
   * order and returns a new factory on every call.
   */
  public static BenefitsViewModel_Factory create(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BenefitsWithLocationUseCase> benefitsWithLocationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<BenefitsWithOutLocationUseCase> benefitsWithOutLocationUseCaseProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BenefitsViewModel_Factory(saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, meltaTecSdkManagerProvider, sharedPreferencesRepositoryProvider, benefitsWithLocationUseCaseProvider, locationUseCaseProvider, localDataSourceProvider, benefitsWithOutLocationUseCaseProvider, locationPermissionHelperProvider, benefitsOffersLocationsUseCaseProvider, userOptedLocationHelperProvider, benefitsRepositoryProvider, moreAarpRepositoryProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, inAppReviewManagerProvider, adManagerProvider, foundryRefreshUseCaseProvider, welredorRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, with no Providers involved.
   * The arguments are passed through unchanged and in the same order, so they must line up with
   * BenefitsViewModel's constructor.
   */
  public static BenefitsViewModel newInstance(SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      MeltaTecSdkManager meltaTecSdkManager,
      ISharedPreferencesRepository sharedPreferencesRepository,
      BenefitsWithLocationUseCase benefitsWithLocationUseCase, LocationUseCase locationUseCase,
      ILocalDataSource localDataSource,
      BenefitsWithOutLocationUseCase benefitsWithOutLocationUseCase,
      LocationPermissionHelper locationPermissionHelper,
      BenefitsOffersLocationsUseCase benefitsOffersLocationsUseCase,
      UserOptedLocationHelper userOptedLocationHelper, IBenefitsRepository benefitsRepository,
      IMoreAarpRepository moreAarpRepository,
      INetworkConnectivityService networkConnectivityService,
      AppsFlyerEventManager appsFlyerEventManager, InAppReviewManager inAppReviewManager,
      AdManager adManager, FoundryRefreshUseCase foundryRefreshUseCase,
      WelredorRepository welredorRepository, CoroutineDispatcher ioDispatcher) {
    return new BenefitsViewModel(saveForLaterUseCase, appSessionRepository, savedForLaterRepository, savedForLaterSessionRepository, meltaTecSdkManager, sharedPreferencesRepository, benefitsWithLocationUseCase, locationUseCase, localDataSource, benefitsWithOutLocationUseCase, locationPermissionHelper, benefitsOffersLocationsUseCase, userOptedLocationHelper, benefitsRepository, moreAarpRepository, networkConnectivityService, appsFlyerEventManager, inAppReviewManager, adManager, foundryRefreshUseCase, welredorRepository, ioDispatcher);
  }
}
