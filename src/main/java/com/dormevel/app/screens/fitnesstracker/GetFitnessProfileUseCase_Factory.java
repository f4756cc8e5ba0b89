/*
 * Produces GetFitnessProfileUseCase instances from three providers: a coroutine dispatcher, a
 * fitness tracker repository and a local data source. The providers are kept in final fields. Each
 * get() resolves them and passes them to newInstance, which calls the constructor, so every call
 * yields a fresh use case object.
 */
package com.dormevel.app.screens.fitnesstracker;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, which applies to the dispatcher dependency, the only
 * one of dispatcher type.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
public final class GetFitnessProfileUseCase_Factory implements Factory<GetFitnessProfileUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFitnessTrackerRepository> repositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public GetFitnessProfileUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GetFitnessProfileUseCase get() {
    // Dependencies are pulled on every call, not cached. The argument order must match
    // newInstance: dispatcher, repository, local data source.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), localDataSourceProvider.get());
  }

  public static GetFitnessProfileUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new GetFitnessProfileUseCase_Factory(dispatcherProvider, repositoryProvider, localDataSourceProvider);
  }

  /**
   * Direct constructor call with already resolved dependencies, used by get() and usable without
   * the injection graph.
   */
  public static GetFitnessProfileUseCase newInstance(CoroutineDispatcher dispatcher,
      IFitnessTrackerRepository repository, ILocalDataSource localDataSource) {
    return new GetFitnessProfileUseCase(dispatcher, repository, localDataSource);
  }
}
