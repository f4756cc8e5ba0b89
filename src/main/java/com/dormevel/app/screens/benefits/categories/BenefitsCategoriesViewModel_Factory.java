/*
 * Builds BenefitsCategoriesViewModel instances for the dependency graph from nineteen providers.
 * The component passes the providers to create() or the constructor, which stores them. Each get()
 * then asks every provider for an instance, in the view model constructor's parameter order, and
 * hands the results to newInstance, which calls that constructor. The factory keeps no state
 * besides the providers, so whether two view models share a dependency depends only on how each
 * provider's binding is scoped.
 */
package com.dormevel.app.screens.benefits.categories;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithOutLocationUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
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
public final class BenefitsCategoriesViewModel_Factory implements Factory<BenefitsCategoriesViewModel> {
  /**
   * Providers are held rather than instances so each get() can ask for values anew; whether a
   * provider hands back the same object each time is decided by its own binding, not here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  /**
   * The with-location and without-location use cases are both injected on every get(); the factory
   * itself never chooses between them.
   */
  public final Provider<BenefitsCategoriesWithLocationUseCase> benefitsCategoriesWithLocationUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<BenefitsCategoriesWithOutLocationUseCase> benefitsCategoriesWithOutLocationUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails, with a NullPointerException, once get() dereferences it. create() and newInstance()
   * forward their arguments by position, so all three parameter lists must keep this same order.
   */
  public BenefitsCategoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<BenefitsCategoriesWithLocationUseCase> benefitsCategoriesWithLocationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<BenefitsCategoriesWithOutLocationUseCase> benefitsCategoriesWithOutLocationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Each field receives the provider from the matching parameter position, and all fields are
    // final, so they never change after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.benefitsOffersLocationsUseCaseProvider = benefitsOffersLocationsUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.benefitsCategoriesWithLocationUseCaseProvider = benefitsCategoriesWithLocationUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.benefitsCategoriesWithOutLocationUseCaseProvider = benefitsCategoriesWithOutLocationUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.foundryRefreshUseCaseProvider = foundryRefreshUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public BenefitsCategoriesViewModel get() {
    // Makes nineteen provider calls, evaluated left to right, and then one constructor call. If
    // any provider throws, the providers after it are not called and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), locationPermissionHelperProvider.get(), userOptedLocationHelperProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), benefitsOffersLocationsUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), benefitsCategoriesWithLocationUseCaseProvider.get(), locationUseCaseProvider.get(), benefitsCategoriesWithOutLocationUseCaseProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), inAppReviewManagerProvider.get(), foundryUseCaseProvider.get(), adManagerProvider.get(), foundryRefreshUseCaseProvider.get(), welredorRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so two create() calls with the same
   * providers give two separate factories. The arguments go to the constructor unchanged and in
   * the same order.
   */
  public static BenefitsCategoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<BenefitsCategoriesWithLocationUseCase> benefitsCategoriesWithLocationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<BenefitsCategoriesWithOutLocationUseCase> benefitsCategoriesWithOutLocationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BenefitsCategoriesViewModel_Factory(savedStateHandleProvider, locationPermissionHelperProvider, userOptedLocationHelperProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, benefitsOffersLocationsUseCaseProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, benefitsCategoriesWithLocationUseCaseProvider, locationUseCaseProvider, benefitsCategoriesWithOutLocationUseCaseProvider, localDataSourceProvider, networkConnectivityServiceProvider, inAppReviewManagerProvider, foundryUseCaseProvider, adManagerProvider, foundryRefreshUseCaseProvider, welredorRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes ready instances instead of providers and calls the view model constructor directly, so a
   * caller that already holds the dependencies can build a view model without a component. Each
   * call returns a new object, and no argument is checked here.
   */
  public static BenefitsCategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      LocationPermissionHelper locationPermissionHelper,
      UserOptedLocationHelper userOptedLocationHelper, SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      BenefitsOffersLocationsUseCase benefitsOffersLocationsUseCase,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      BenefitsCategoriesWithLocationUseCase benefitsCategoriesWithLocationUseCase,
      LocationUseCase locationUseCase,
      BenefitsCategoriesWithOutLocationUseCase benefitsCategoriesWithOutLocationUseCase,
      ILocalDataSource localDataSource,
      INetworkConnectivityService networkConnectivityService,
      InAppReviewManager inAppReviewManager, FoundryUseCase foundryUseCase, AdManager adManager,
      FoundryRefreshUseCase foundryRefreshUseCase, WelredorRepository welredorRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new BenefitsCategoriesViewModel(savedStateHandle, locationPermissionHelper, userOptedLocationHelper, saveForLaterUseCase, appSessionRepository, benefitsOffersLocationsUseCase, savedForLaterRepository, savedForLaterSessionRepository, benefitsCategoriesWithLocationUseCase, locationUseCase, benefitsCategoriesWithOutLocationUseCase, localDataSource, networkConnectivityService, inAppReviewManager, foundryUseCase, adManager, foundryRefreshUseCase, welredorRepository, coroutineDispatcher);
  }
}
