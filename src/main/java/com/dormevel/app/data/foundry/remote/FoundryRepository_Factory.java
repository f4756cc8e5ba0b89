/*
 * Builds a FoundryRepository by passing a CoroutineDispatcher, an IFoundryDataSource and an
 * ILocalDataSource straight to its constructor. get() fetches one value from each provider per
 * call and returns a new repository every time, since the factory stores nothing.
 */
package com.dormevel.app.data.foundry.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoundryRepository_Factory implements Factory<FoundryRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as the IFoundryDataSource interface, so any binding for that interface, such as the one
   * from FoundryModule, can satisfy it.
   */
  public final Provider<IFoundryDataSource> dataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FoundryRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FoundryRepository get() {
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FoundryRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FoundryRepository_Factory(dispatcherProvider, dataSourceProvider, localDataSourceProvider);
  }

  public static FoundryRepository newInstance(CoroutineDispatcher dispatcher,
      IFoundryDataSource dataSource, ILocalDataSource localDataSource) {
    // Argument order must match the FoundryRepository constructor: dispatcher, data source, then
    // local data source.
    return new FoundryRepository(dispatcher, dataSource, localDataSource);
  }
}
