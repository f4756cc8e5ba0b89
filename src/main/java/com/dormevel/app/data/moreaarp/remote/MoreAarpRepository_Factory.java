/*
 * Builds MoreAarpRepository objects for Dagger from four providers: a CoroutineDispatcher, an
 * IMoreAarpDataSource, an ISharedPreferencesRepository and an ILocalDataSource. create() stores
 * the providers without touching them. get() resolves each one in constructor order and hands the
 * four values to newInstance, which calls the constructor. No instance is kept here, so every
 * get() yields a new repository.
 */
package com.dormevel.app.data.moreaarp.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreAarpRepository_Factory implements Factory<MoreAarpRepository> {
  /**
   * The factory records no qualifier, so this is the dispatcher bound without one, unlike the news
   * module factories whose metadata records IoDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMoreAarpDataSource> moreAarpDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> preferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public MoreAarpRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMoreAarpDataSource> moreAarpDataSourceProvider,
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.moreAarpDataSourceProvider = moreAarpDataSourceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoreAarpRepository get() {
    // Every call resolves all four providers again, and whether those dependencies are shared
    // between repositories depends on their own bindings' scopes.
    return newInstance(dispatcherProvider.get(), moreAarpDataSourceProvider.get(), preferencesRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static MoreAarpRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMoreAarpDataSource> moreAarpDataSourceProvider,
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new MoreAarpRepository_Factory(dispatcherProvider, moreAarpDataSourceProvider, preferencesRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Takes ready objects instead of providers, so a repository can be built without going through
   * the component.
   */
  public static MoreAarpRepository newInstance(CoroutineDispatcher dispatcher,
      IMoreAarpDataSource moreAarpDataSource, ISharedPreferencesRepository preferencesRepository,
      ILocalDataSource localDataSource) {
    return new MoreAarpRepository(dispatcher, moreAarpDataSource, preferencesRepository, localDataSource);
  }
}
