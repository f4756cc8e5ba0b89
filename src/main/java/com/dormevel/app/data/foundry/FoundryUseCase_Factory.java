/*
 * Supplies FoundryUseCase instances from a dispatcher, an IFoundryRepository and the local data
 * source. get() reads each provider once, in that order, and passes the values to newInstance,
 * which calls the constructor. Every call therefore builds a new use case. No scope is recorded,
 * so the factory holds no instance between calls.
 */
package com.dormevel.app.data.foundry;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IoDispatcher qualifier means the dispatcher injected here is the one bound under
 * that qualifier, not the plain CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class FoundryUseCase_Factory implements Factory<FoundryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFoundryRepository> foundryRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FoundryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryRepository> foundryRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.foundryRepositoryProvider = foundryRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FoundryUseCase get() {
    // The repository is requested by its interface type, so whichever implementation is bound to
    // IFoundryRepository is used.
    return newInstance(dispatcherProvider.get(), foundryRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static FoundryUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryRepository> foundryRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FoundryUseCase_Factory(dispatcherProvider, foundryRepositoryProvider, localDataSourceProvider);
  }

  public static FoundryUseCase newInstance(CoroutineDispatcher dispatcher,
      IFoundryRepository foundryRepository, ILocalDataSource localDataSource) {
    // Arguments pass to the constructor unchecked, in the same order get() reads them.
    return new FoundryUseCase(dispatcher, foundryRepository, localDataSource);
  }
}
