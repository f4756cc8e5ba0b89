/*
 * Builds RenbeNoViewModel instances from twelve providers. The providers come in through create()
 * or the constructor and are stored. Each get() asks every one of them for an instance in the view
 * model constructor's order and passes the results to newInstance, which calls that constructor.
 * Only the stored providers persist between calls, so whether two view models share a dependency
 * depends on each provider's binding.
 */
package com.dormevel.app.screens.benefits.nearby;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, with no qualified parameters, so every get() builds a new RenbeNoViewModel.
 * Unlike the categories screen, this view model takes neither a SavedStateHandle nor a dispatcher,
 * so nothing ties its dependencies to a per-view-model handle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeNoViewModel_Factory implements Factory<RenbeNoViewModel> {
  /**
   * Providers, not instances, are kept so that each get() can ask anew. Every field is final and
   * is assigned once in the constructor.
   */
  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  /**
   * The order here, in create() and in newInstance() must follow the RenbeNoViewModel
   * constructor, which differs from the categories view model's order. Because the types are
   * distinct, a mismatch is a compile error.
   */
  public RenbeNoViewModel_Factory(Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    // Stores each provider exactly as given, with no null check, so a null provider only shows up
    // as a NullPointerException inside get().
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.benefitsOffersLocationsUseCaseProvider = benefitsOffersLocationsUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
  }

  @Override
  public RenbeNoViewModel get() {
    // Makes twelve provider calls, evaluated left to right, and then one constructor call. If one
    // provider throws, the ones after it are never called and no view model is returned.
    return newInstance(locationUseCaseProvider.get(), saveForLaterUseCaseProvider.get(), benefitsOffersLocationsUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), locationPermissionHelperProvider.get(), userOptedLocationHelperProvider.get(), networkConnectivityServiceProvider.get(), localDataSourceProvider.get(), inAppReviewManagerProvider.get(), welredorRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing between calls. All twelve providers are
   * forwarded to the constructor by position.
   */
  public static RenbeNoViewModel_Factory create(
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    return new RenbeNoViewModel_Factory(locationUseCaseProvider, saveForLaterUseCaseProvider, benefitsOffersLocationsUseCaseProvider, appSessionRepositoryProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, locationPermissionHelperProvider, userOptedLocationHelperProvider, networkConnectivityServiceProvider, localDataSourceProvider, inAppReviewManagerProvider, welredorRepositoryProvider);
  }

  /**
   * Builds a view model straight from ready instances, with no providers involved. It returns a
   * new object on every call and checks none of its arguments.
   */
  public static RenbeNoViewModel newInstance(LocationUseCase locationUseCase,
      SaveForLaterUseCase saveForLaterUseCase,
      BenefitsOffersLocationsUseCase benefitsOffersLocationsUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      LocationPermissionHelper locationPermissionHelper,
      UserOptedLocationHelper userOptedLocationHelper,
      INetworkConnectivityService networkConnectivityService,
      ILocalDataSource localDataSource, InAppReviewManager inAppReviewManager,
      WelredorRepository welredorRepository) {
    return new RenbeNoViewModel(locationUseCase, saveForLaterUseCase, benefitsOffersLocationsUseCase, appSessionRepository, savedForLaterRepository, savedForLaterSessionRepository, locationPermissionHelper, userOptedLocationHelper, networkConnectivityService, localDataSource, inAppReviewManager, welredorRepository);
  }
}
