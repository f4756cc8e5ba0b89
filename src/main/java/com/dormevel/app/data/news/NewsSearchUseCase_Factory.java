/*
 * Builds NewsSearchUseCase objects for Dagger through the constructor, using providers of a
 * CoroutineDispatcher, an INewsRepository and a SearchAnalyticsUseCase. create() only stores the
 * three providers. get() resolves them in constructor order and passes the results to newInstance.
 * This factory keeps no instance, so each get() builds a new use case.
 */
package com.dormevel.app.data.news;

import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsSearchUseCase_Factory implements Factory<NewsSearchUseCase> {
  /**
   * NewsModule_ProvideNewsSearchUseCaseFactory builds the same type through the module and records
   * the IoDispatcher qualifier, while this factory records none.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<INewsRepository> repositoryProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public NewsSearchUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public NewsSearchUseCase get() {
    // All three providers are resolved on every call, and arguments are evaluated before the call,
    // so a failure in any of them surfaces here before the constructor runs.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static NewsSearchUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new NewsSearchUseCase_Factory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  public static NewsSearchUseCase newInstance(CoroutineDispatcher dispatcher,
      INewsRepository repository, SearchAnalyticsUseCase searchAnalyticsUseCase) {
    return new NewsSearchUseCase(dispatcher, repository, searchAnalyticsUseCase);
  }
}
