/*
 * Builds RenbeNoListViewModel instances for dependency injection from eight providers, one per
 * constructor argument. The constructor or the static create method captures the providers without
 * resolving them. Each call to get then asks every provider for its value in a fixed order and
 * hands the results to newInstance, which calls the view model's constructor. No instance is
 * cached here, so every get call yields a new view model. Whether the dependencies themselves are
 * shared between view models is decided by the providers passed in.
 */
package com.dormevel.app.screens.benefits.nearbybenefitslist;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.permission.LocationPermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeNoListViewModel_Factory implements Factory<RenbeNoListViewModel> {
  /**
   * Providers are kept rather than resolved values, so no dependency is requested until get runs;
   * the same holds for the seven fields below.
   */
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Stores the eight providers as given, with no null check; a null provider only throws
   * NullPointerException later, when get dereferences it.
   */
  public RenbeNoListViewModel_Factory(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  @Override
  public RenbeNoListViewModel get() {
    // Resolves the providers left to right in the view model's parameter order. All eight
    // parameter types differ, so a reordering here or in newInstance fails to compile rather than
    // silently swapping values. An exception from any provider propagates, and no view model is
    // built.
    return newInstance(saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), locationPermissionHelperProvider.get(), inAppReviewManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static RenbeNoListViewModel_Factory create(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new RenbeNoListViewModel_Factory(saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, localDataSourceProvider, networkConnectivityServiceProvider, locationPermissionHelperProvider, inAppReviewManagerProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, bypassing the providers;
   * get routes through here, so both paths share one construction call.
   */
  public static RenbeNoListViewModel newInstance(SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ILocalDataSource localDataSource, INetworkConnectivityService networkConnectivityService,
      LocationPermissionHelper locationPermissionHelper, InAppReviewManager inAppReviewManager) {
    return new RenbeNoListViewModel(saveForLaterUseCase, appSessionRepository, savedForLaterRepository, savedForLaterSessionRepository, localDataSource, networkConnectivityService, locationPermissionHelper, inAppReviewManager);
  }
}
