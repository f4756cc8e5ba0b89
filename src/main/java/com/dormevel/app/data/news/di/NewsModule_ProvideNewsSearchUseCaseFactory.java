/*
 * Supplies NewsSearchUseCase for Dagger through NewsModule.INSTANCE.provideNewsSearchUseCase, from
 * a CoroutineDispatcher, an INewsRepository and a SearchAnalyticsUseCase. The metadata marks the
 * binding Singleton and records the IoDispatcher qualifier. create() only stores the three
 * providers. get() resolves them in parameter order, calls the module and returns the result once
 * checkNotNullFromProvides has confirmed it is not null.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.news.NewsSearchUseCase;
import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class NewsModule_ProvideNewsSearchUseCaseFactory implements Factory<NewsSearchUseCase> {
  /**
   * NewsSearchUseCase_Factory builds the same type through its constructor with no qualifier
   * recorded. This factory goes through the module instead, and its declaration records
   * IoDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<INewsRepository> repositoryProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public NewsModule_ProvideNewsSearchUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public NewsSearchUseCase get() {
    // The factory keeps no instance, so each get() runs the module method again, and there is one
    // shared use case only if the caller caches this factory.
    return provideNewsSearchUseCase(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static NewsModule_ProvideNewsSearchUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new NewsModule_ProvideNewsSearchUseCaseFactory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  public static NewsSearchUseCase provideNewsSearchUseCase(CoroutineDispatcher dispatcher,
      INewsRepository repository, SearchAnalyticsUseCase searchAnalyticsUseCase) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsSearchUseCase(dispatcher, repository, searchAnalyticsUseCase));
  }
}
