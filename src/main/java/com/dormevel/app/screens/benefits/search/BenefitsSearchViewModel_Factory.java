/*
 * Builds BenefitsSearchViewModel instances from eight providers, one per constructor argument,
 * including the search use case. Providers are captured at construction without being called. Each
 * get call resolves all eight in the order the view model's constructor expects and passes the
 * values to newInstance. Nothing is cached in this factory, so each get returns a fresh view
 * model. Whether two view models share a dependency depends only on how the passed providers are
 * scoped.
 */
package com.dormevel.app.screens.benefits.search;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsSearchViewModel_Factory implements Factory<BenefitsSearchViewModel> {
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Sits sixth in the parameter order, between the local data source and the connectivity service;
   * get, create and newInstance all keep that position.
   */
  public final Provider<BenefitsSearchUseCase> benefitsSearchUseCaseProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * Keeps the providers as passed without null checks; a null one throws NullPointerException only
   * once get dereferences it.
   */
  public BenefitsSearchViewModel_Factory(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<BenefitsSearchUseCase> benefitsSearchUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.benefitsSearchUseCaseProvider = benefitsSearchUseCaseProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  @Override
  public BenefitsSearchViewModel get() {
    // Each call asks every provider again, left to right. The eight parameter types are all
    // distinct, so a misordered argument is a compile error rather than a silent swap. A failing
    // provider stops the call before any view model exists.
    return newInstance(saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), localDataSourceProvider.get(), benefitsSearchUseCaseProvider.get(), networkConnectivityServiceProvider.get(), inAppReviewManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static BenefitsSearchViewModel_Factory create(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<BenefitsSearchUseCase> benefitsSearchUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new BenefitsSearchViewModel_Factory(saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, localDataSourceProvider, benefitsSearchUseCaseProvider, networkConnectivityServiceProvider, inAppReviewManagerProvider);
  }

  /**
   * Constructs the view model from values already resolved, skipping the providers entirely; get
   * delegates here, so construction happens in exactly one place.
   */
  public static BenefitsSearchViewModel newInstance(SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ILocalDataSource localDataSource, BenefitsSearchUseCase benefitsSearchUseCase,
      INetworkConnectivityService networkConnectivityService,
      InAppReviewManager inAppReviewManager) {
    return new BenefitsSearchViewModel(saveForLaterUseCase, appSessionRepository, savedForLaterRepository, savedForLaterSessionRepository, localDataSource, benefitsSearchUseCase, networkConnectivityService, inAppReviewManager);
  }
}
