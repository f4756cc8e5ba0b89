/*
 * Builds NewsDataSource objects for Dagger from two providers, one for INewsService and one for
 * ICoveoService. create or the constructor stores the providers. After that, each get pulls a
 * value from each provider and hands both to newInstance, which runs the NewsDataSource
 * constructor. The class holds only the two providers and caches no result.
 */
package com.dormevel.app.data.news.remote;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  public final Provider<INewsService> newsServiceProvider;

  public final Provider<ICoveoService> coveoServiceProvider;

  public NewsDataSource_Factory(Provider<INewsService> newsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public NewsDataSource get() {
    // Java evaluates arguments left to right, so the news service is resolved before the Coveo
    // service. Every call constructs a new NewsDataSource.
    return newInstance(newsServiceProvider.get(), coveoServiceProvider.get());
  }

  public static NewsDataSource_Factory create(Provider<INewsService> newsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    return new NewsDataSource_Factory(newsServiceProvider, coveoServiceProvider);
  }

  public static NewsDataSource newInstance(INewsService newsService, ICoveoService coveoService) {
    return new NewsDataSource(newsService, coveoService);
  }
}
