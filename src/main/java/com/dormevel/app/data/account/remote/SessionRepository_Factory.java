/*
 * Builds a SessionRepository from a coroutine dispatcher, a session data source and the local data
 * source. The binding is unscoped and records no qualifier, so the dispatcher is the unqualified
 * CoroutineDispatcher binding. Each get resolves all three providers again and builds a new
 * repository.
 */
package com.dormevel.app.data.account.remote;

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
public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISessionDataSource> dataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  public SessionRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISessionDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SessionRepository get() {
    // The arguments are resolved left to right: dispatcher, remote session source, then local
    // source. A provider that throws stops the construction before it starts.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SessionRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISessionDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new SessionRepository_Factory(dispatcherProvider, dataSourceProvider, localDataSourceProvider);
  }

  public static SessionRepository newInstance(CoroutineDispatcher dispatcher,
      ISessionDataSource dataSource, ILocalDataSource localDataSource) {
    // The values are passed straight to the constructor, with no null check.
    return new SessionRepository(dispatcher, dataSource, localDataSource);
  }
}
