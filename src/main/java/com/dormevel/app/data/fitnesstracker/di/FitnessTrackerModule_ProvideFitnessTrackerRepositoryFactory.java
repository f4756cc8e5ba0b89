/*
 * Resolves IFitnessTrackerRepository through FitnessTrackerModule.provideFitnessTrackerRepository,
 * fed with a dispatcher, the fitness tracker data source and the local data source. get() reads
 * the three providers in that order and delegates to the static method. That method calls the
 * module object and throws if it returns null. The Singleton scope is only recorded as metadata,
 * and the factory keeps no instance between calls.
 */
package com.dormevel.app.data.fitnesstracker.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier is recorded for this binding's dependencies. The dispatcher is the
 * only dispatcher-typed dependency, so it is taken from the IoDispatcher binding, not the plain
 * one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory implements Factory<IFitnessTrackerRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fitnessTrackerDataSourceProvider = fitnessTrackerDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IFitnessTrackerRepository get() {
    // Providers are read only here, so creating the factory does not build the dispatcher or
    // either data source.
    return provideFitnessTrackerRepository(dispatcherProvider.get(), fitnessTrackerDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory(dispatcherProvider, fitnessTrackerDataSourceProvider, localDataSourceProvider);
  }

  public static IFitnessTrackerRepository provideFitnessTrackerRepository(
      CoroutineDispatcher dispatcher, IFitnessTrackerDataSource fitnessTrackerDataSource,
      ILocalDataSource localDataSource) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed to the repository's users.
    return Preconditions.checkNotNullFromProvides(FitnessTrackerModule.INSTANCE.provideFitnessTrackerRepository(dispatcher, fitnessTrackerDataSource, localDataSource));
  }
}
