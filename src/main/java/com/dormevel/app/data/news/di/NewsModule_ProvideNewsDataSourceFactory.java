/*
 * Supplies INewsDataSource for Dagger by handing an INewsService and an ICoveoService to
 * NewsModule.INSTANCE.provideNewsDataSource. create() stores both providers. get() resolves them
 * in that order and calls the static provide method, which rejects a null result. The Singleton
 * scope is only metadata here, so a new data source comes from every get() unless the caller
 * caches it.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.news.remote.INewsDataSource;
import com.dormevel.app.data.news.remote.INewsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsDataSourceFactory implements Factory<INewsDataSource> {
  public final Provider<INewsService> newsServiceProvider;

  public final Provider<ICoveoService> coveoServiceProvider;

  public NewsModule_ProvideNewsDataSourceFactory(Provider<INewsService> newsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public INewsDataSource get() {
    // Both services are resolved before the module method is called, so the module receives ready
    // objects rather than providers.
    return provideNewsDataSource(newsServiceProvider.get(), coveoServiceProvider.get());
  }

  public static NewsModule_ProvideNewsDataSourceFactory create(
      Provider<INewsService> newsServiceProvider, Provider<ICoveoService> coveoServiceProvider) {
    return new NewsModule_ProvideNewsDataSourceFactory(newsServiceProvider, coveoServiceProvider);
  }

  public static INewsDataSource provideNewsDataSource(INewsService newsService,
      ICoveoService coveoService) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsDataSource(newsService, coveoService));
  }
}
