/*
 * Builds WebViewFragmentViewModel instances from six dependency providers. The providers are
 * stored at construction. Each get() resolves all six and forwards them to newInstance, which
 * calls the view model constructor, so every call yields a new view model. The dependency set is a
 * subset of NewsDetailViewModel's: it has no local data source, review manager or tour state
 * manager.
 */
package com.dormevel.app.screens.newsdetail;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.news.NewsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewFragmentViewModel_Factory implements Factory<WebViewFragmentViewModel> {
  /**
   * Held as providers so that values are fetched only when get() builds a view model. Each field
   * is set once and never reassigned.
   */
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<NewsUtils> newsUtilsProvider;

  /**
   * Here the saved-for-later repository comes before the session repository, the reverse of
   * NewsDetailViewModel_Factory. The two factories' argument lists are therefore not
   * interchangeable.
   */
  public WebViewFragmentViewModel_Factory(Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<NewsUtils> newsUtilsProvider) {
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.newsUtilsProvider = newsUtilsProvider;
  }

  @Override
  public WebViewFragmentViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. An
    // exception from any of them stops creation.
    return newInstance(saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), newsUtilsProvider.get());
  }

  /**
   * Same as the constructor, with no null checks. A missing provider shows up only as a
   * NullPointerException in get().
   */
  public static WebViewFragmentViewModel_Factory create(
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<NewsUtils> newsUtilsProvider) {
    return new WebViewFragmentViewModel_Factory(saveForLaterUseCaseProvider, appSessionRepositoryProvider, savedForLaterRepositoryProvider, savedForLaterSessionRepositoryProvider, networkConnectivityServiceProvider, newsUtilsProvider);
  }

  /**
   * Lets callers pass ready dependencies directly, skipping the providers. The values reach the
   * constructor unchanged and in the same order.
   */
  public static WebViewFragmentViewModel newInstance(SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      ISavedForLaterRepository savedForLaterRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      INetworkConnectivityService networkConnectivityService, NewsUtils newsUtils) {
    return new WebViewFragmentViewModel(saveForLaterUseCase, appSessionRepository, savedForLaterRepository, savedForLaterSessionRepository, networkConnectivityService, newsUtils);
  }
}
