/*
 * Builds SecureRepository objects from a coroutine dispatcher, a secure remote data source and a
 * local data source, each taken from its own provider. Each get() resolves all three providers and
 * hands them to newInstance, which calls the constructor directly, so no instance is reused
 * between calls. The qualifier metadata is empty, so the dispatcher here is the unqualified
 * binding, unlike the IoDispatcher-qualified dispatcher used by the services-share and app-update
 * repositories.
 */
package com.dormevel.app.data.account.remote.secure;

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
public final class SecureRepository_Factory implements Factory<SecureRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISecureDataSource> secureDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public SecureRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISecureDataSource> secureDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.secureDataSourceProvider = secureDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SecureRepository get() {
    return newInstance(dispatcherProvider.get(), secureDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SecureRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISecureDataSource> secureDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new SecureRepository_Factory(dispatcherProvider, secureDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository without going
   * through providers. The argument order must match the constructor: dispatcher, secure data
   * source, then local data source.
   */
  public static SecureRepository newInstance(CoroutineDispatcher dispatcher,
      ISecureDataSource secureDataSource, ILocalDataSource localDataSource) {
    return new SecureRepository(dispatcher, secureDataSource, localDataSource);
  }
}
