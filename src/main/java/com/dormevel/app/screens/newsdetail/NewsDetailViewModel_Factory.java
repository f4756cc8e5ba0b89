/*
 * Builds NewsDetailViewModel instances from nine dependency providers. The constructor, or create,
 * stores the providers. Each get() call asks every provider for a value and hands the values, in a
 * fixed order, to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made dependencies. Nothing is cached here, so every get() returns a
 * new view model.
 */
package com.dormevel.app.screens.newsdetail;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.news.NewsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are resolved only when get() runs.
   * Each field is final and is set once in the constructor.
   */
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<NewsUtils> newsUtilsProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  /**
   * Parameter order matches the field order, and create and newInstance use the same order. All
   * nine types differ, so a mismatched argument fails to compile, but the sequence must stay
   * aligned with the view model constructor.
   */
  public NewsDetailViewModel_Factory(Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<NewsUtils> newsUtilsProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<TourStateManager> tourStateManagerProvider) {
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.newsUtilsProvider = newsUtilsProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from the
    // use case through the tour state manager. If one of them throws, creation stops and no view
    // model is built.
    return newInstance(saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), savedForLaterRepositoryProvider.get(), newsUtilsProvider.get(), inAppReviewManagerProvider.get(), tourStateManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that lets the component build this factory. It does no
   * checks, so a null provider fails only later, with a NullPointerException, when get() calls it.
   */
  public static NewsDetailViewModel_Factory create(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<NewsUtils> newsUtilsProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<TourStateManager> tourStateManagerProvider) {
    return new NewsDetailViewModel_Factory(saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterSessionRepositoryProvider, localDataSourceProvider, networkConnectivityServiceProvider, savedForLaterRepositoryProvider, newsUtilsProvider, inAppReviewManagerProvider, tourStateManagerProvider);
  }

  /**
   * Skips the providers entirely. The caller supplies each dependency, and the values are
   * forwarded unchanged and in the same order to the NewsDetailViewModel constructor, so each call
   * yields a new instance.
   */
  public static NewsDetailViewModel newInstance(SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      ILocalDataSource localDataSource,
      INetworkConnectivityService networkConnectivityService,
      ISavedForLaterRepository savedForLaterRepository, NewsUtils newsUtils,
      InAppReviewManager inAppReviewManager, TourStateManager tourStateManager) {
    return new NewsDetailViewModel(saveForLaterUseCase, appSessionRepository, savedForLaterSessionRepository, localDataSource, networkConnectivityService, savedForLaterRepository, newsUtils, inAppReviewManager, tourStateManager);
  }
}
