/*
 * Produces GlobalSearchRepository objects for Dagger from a CoroutineDispatcher provider and an
 * IGlobalSearchDataSource provider. Construction only stores the two providers. get() resolves
 * them, dispatcher first, and calls newInstance, which runs the repository constructor, so each
 * get() returns a new repository.
 */
package com.dormevel.app.data.globalsearch.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchRepository_Factory implements Factory<GlobalSearchRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed to the IGlobalSearchDataSource interface, so the repository receives whatever
   * implementation the graph binds to that interface.
   */
  public final Provider<IGlobalSearchDataSource> dataSourceProvider;

  public GlobalSearchRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static GlobalSearchRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchDataSource> dataSourceProvider) {
    return new GlobalSearchRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  /**
   * Static path for building a repository from a dispatcher and data source that are already
   * resolved.
   */
  public static GlobalSearchRepository newInstance(CoroutineDispatcher dispatcher,
      IGlobalSearchDataSource dataSource) {
    return new GlobalSearchRepository(dispatcher, dataSource);
  }
}
