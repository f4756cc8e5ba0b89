/*
 * Supplies the IMoreAarpRepository binding from four dependencies: a dispatcher, the concrete
 * MoreAarpDataSource, an ISharedPreferencesRepository and an ILocalDataSource. get() pulls each
 * one from its provider and hands them to MoreAarpModule.INSTANCE, whose result must be non-null.
 * The singleton metadata lets the component cache the repository, and the IoDispatcher metadata
 * means the dispatcher comes from the binding under that qualifier.
 */
package com.dormevel.app.data.moreaarp.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.moreaarp.remote.MoreAarpDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoreAarpModule_ProvideMoreAarpRepositoryFactory implements Factory<IMoreAarpRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Typed as the concrete MoreAarpDataSource, so it is satisfied by a binding for that class
  // rather than by the IMoreAarpDataSource binding that MoreAarpModule provides.
  public final Provider<MoreAarpDataSource> dataSourceProvider;

  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public MoreAarpModule_ProvideMoreAarpRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MoreAarpDataSource> dataSourceProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IMoreAarpRepository get() {
    // Providers are queried left to right, dispatcher first and local data source last, so any
    // side effects of building them happen in that order.
    return provideMoreAarpRepository(dispatcherProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), localDataSourceProvider.get());
  }

  public static MoreAarpModule_ProvideMoreAarpRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MoreAarpDataSource> dataSourceProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    // The arguments must stay in the constructor's order, which matches the order of the module
    // method's parameters.
    return new MoreAarpModule_ProvideMoreAarpRepositoryFactory(dispatcherProvider, dataSourceProvider, repositoryProvider, localDataSourceProvider);
  }

  public static IMoreAarpRepository provideMoreAarpRepository(CoroutineDispatcher dispatcher,
      MoreAarpDataSource dataSource, ISharedPreferencesRepository repository,
      ILocalDataSource localDataSource) {
    // A null repository from the module throws NullPointerException here and never reaches the
    // code it is injected into.
    return Preconditions.checkNotNullFromProvides(MoreAarpModule.INSTANCE.provideMoreAarpRepository(dispatcher, dataSource, repository, localDataSource));
  }
}
