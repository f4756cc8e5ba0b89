/*
 * Builds PublicationsSearchViewModel instances for Dagger from six dependency providers. The
 * constructor or create receives the providers once and stores them in final fields. Each call to
 * get then asks every provider for a value and passes the six values, in a fixed order, to
 * newInstance, which calls the view model constructor. Code that already holds the six
 * dependencies can call newInstance directly without any providers.
 */
package com.dormevel.app.screens.publications.search;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.publications.IPublicationsPagingRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means Dagger treats this binding as unscoped. Empty QualifierMetadata means
 * none of the six dependencies carries a qualifier. Because newInstance uses new, each call to get
 * returns a separate view model object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationsSearchViewModel_Factory implements Factory<PublicationsSearchViewModel> {
  /**
   * The six provider fields are public and final. The constructor sets them once, and get reads
   * every one of them on each call instead of keeping the values it gets back.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

  public final Provider<IPublicationsPagingRepository> publicationsPagingRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider only fails later,
   * with a NullPointerException, when get calls it.
   */
  public PublicationsSearchViewModel_Factory(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<IPublicationsPagingRepository> publicationsPagingRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
    this.publicationsPagingRepositoryProvider = publicationsPagingRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public PublicationsSearchViewModel get() {
    // The values must line up with newInstance's parameters, from the session repository first to
    // the connectivity service last. Java evaluates the provider calls left to right, so any side
    // effect of one provider happens before the next one runs.
    return newInstance(appSessionRepositoryProvider.get(), localDataSourceProvider.get(), searchSuggestionsUseCaseProvider.get(), publicationsPagingRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order. Each call
   * makes a new factory object.
   */
  public static PublicationsSearchViewModel_Factory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<IPublicationsPagingRepository> publicationsPagingRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new PublicationsSearchViewModel_Factory(appSessionRepositoryProvider, localDataSourceProvider, searchSuggestionsUseCaseProvider, publicationsPagingRepositoryProvider, savedForLaterRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Passes the six arguments straight to the PublicationsSearchViewModel constructor in the order
   * received and adds no checks of its own.
   */
  public static PublicationsSearchViewModel newInstance(IAppSessionRepository appSessionRepository,
      ILocalDataSource localDataSource, SearchSuggestionsUseCase searchSuggestionsUseCase,
      IPublicationsPagingRepository publicationsPagingRepository,
      ISavedForLaterRepository savedForLaterRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new PublicationsSearchViewModel(appSessionRepository, localDataSource, searchSuggestionsUseCase, publicationsPagingRepository, savedForLaterRepository, networkConnectivityService);
  }
}
