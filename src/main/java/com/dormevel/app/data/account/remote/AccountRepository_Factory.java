/*
 * Builds an AccountRepository from four providers: a coroutine dispatcher, the remote account data
 * source, the local data source and the secured preferences repository. The only qualifier
 * recorded is IoDispatcher, which identifies the dispatcher that is injected. The scope metadata
 * is empty, so each get resolves all four providers afresh and calls the constructor, with no
 * caching in this class.
 */
package com.dormevel.app.data.account.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * The dispatcher is resolved through the binding qualified as IoDispatcher. An unqualified
   * CoroutineDispatcher would not match this binding.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IAccountDataSource> dataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public AccountRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAccountDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // The arguments are resolved left to right: the dispatcher, the remote source, the local
    // source, then the preferences. A failure in an earlier provider stops the later ones from
    // running.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get(), localDataSourceProvider.get(), securedPreferencesRepositoryProvider.get());
  }

  public static AccountRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAccountDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    return new AccountRepository_Factory(dispatcherProvider, dataSourceProvider, localDataSourceProvider, securedPreferencesRepositoryProvider);
  }

  public static AccountRepository newInstance(CoroutineDispatcher dispatcher,
      IAccountDataSource dataSource, ILocalDataSource localDataSource,
      ISecuredPreferencesRepository securedPreferencesRepository) {
    // The four values are passed to the constructor in this order, matching its parameters. No
    // null check is made on them.
    return new AccountRepository(dispatcher, dataSource, localDataSource, securedPreferencesRepository);
  }
}
