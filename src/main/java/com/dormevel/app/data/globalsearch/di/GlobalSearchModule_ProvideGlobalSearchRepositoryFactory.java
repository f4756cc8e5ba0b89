/*
 * Supplies an IGlobalSearchRepository from an IoDispatcher-qualified CoroutineDispatcher and an
 * IGlobalSearchDataSource, passed in that order to
 * GlobalSearchModule.INSTANCE.provideGlobalSearchRepository. Each get() call resolves both
 * providers again and null-checks the returned repository.
 */
package com.dormevel.app.data.globalsearch.di;

import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;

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
public final class GlobalSearchModule_ProvideGlobalSearchRepositoryFactory implements Factory<IGlobalSearchRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Any IGlobalSearchDataSource binding can fill this, for example the one supplied through the
   * Coveo-based data source factory.
   */
  public final Provider<IGlobalSearchDataSource> dataSourceProvider;

  public GlobalSearchModule_ProvideGlobalSearchRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IGlobalSearchRepository get() {
    // Java evaluates arguments left to right, so the dispatcher provider is called before the data
    // source provider.
    return provideGlobalSearchRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchDataSource> dataSourceProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static IGlobalSearchRepository provideGlobalSearchRepository(CoroutineDispatcher dispatcher,
      IGlobalSearchDataSource dataSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GlobalSearchModule.INSTANCE.provideGlobalSearchRepository(dispatcher, dataSource));
  }
}
