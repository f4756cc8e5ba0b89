/*
 * Supplies NewsRepository instances to Dagger from a CoroutineDispatcher provider and an
 * INewsDataSource provider. create stores the two providers. get resolves both and passes them to
 * newInstance, which calls the constructor with the dispatcher first and the data source second.
 * No repository is kept between calls.
 */
package com.dormevel.app.data.news.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<INewsDataSource> dataSourceProvider;

  public NewsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewsRepository get() {
    // Each call asks both providers again and constructs a fresh repository, so whether the
    // dispatcher or data source is shared depends only on what the providers return.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INewsDataSource> dataSourceProvider) {
    return new NewsRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static NewsRepository newInstance(CoroutineDispatcher dispatcher,
      INewsDataSource dataSource) {
    return new NewsRepository(dispatcher, dataSource);
  }
}
