/*
 * Supplies an IFoundryRepository from three dependencies: a CoroutineDispatcher marked with the
 * IoDispatcher qualifier, an IFoundryDataSource and an ILocalDataSource. get() takes one value
 * from each provider and forwards them to FoundryModule.INSTANCE.provideFoundryRepository, then
 * null-checks the result before returning it. Nothing is cached here, so each get() call reaches
 * the module method again.
 */
package com.dormevel.app.data.foundry.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;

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
public final class FoundryModule_ProvideFoundryRepositoryFactory implements Factory<IFoundryRepository> {
  /**
   * Held as a Provider rather than a value, so the dispatcher is resolved only when get() runs,
   * not when the factory is built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFoundryDataSource> dataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FoundryModule_ProvideFoundryRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IFoundryRepository get() {
    // Java evaluates arguments left to right, so the dispatcher is fetched before the data source
    // and the local data source.
    return provideFoundryRepository(dispatcherProvider.get(), dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FoundryModule_ProvideFoundryRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FoundryModule_ProvideFoundryRepositoryFactory(dispatcherProvider, dataSourceProvider, localDataSourceProvider);
  }

  public static IFoundryRepository provideFoundryRepository(CoroutineDispatcher dispatcher,
      IFoundryDataSource dataSource, ILocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(FoundryModule.INSTANCE.provideFoundryRepository(dispatcher, dataSource, localDataSource));
  }
}
