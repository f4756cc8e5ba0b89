/*
 * Creates LogOutUseCase objects for the Dagger graph from three stored providers. get asks each
 * provider for its dependency in constructor order and passes the values to newInstance, which
 * invokes the use case constructor. create is a static wrapper around the constructor.
 */
package com.dormevel.app.screens.myaccount.usecase;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, the factory keeps no instance, so each get returns a new LogOutUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public LogOutUseCase_Factory(Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.fitnessTrackerRepositoryProvider = fitnessTrackerRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LogOutUseCase get() {
    return newInstance(servicesShareRepositoryProvider.get(), fitnessTrackerRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static LogOutUseCase_Factory create(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new LogOutUseCase_Factory(servicesShareRepositoryProvider, fitnessTrackerRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Usable directly by code that already holds the three dependencies, bypassing the providers
   * entirely.
   */
  public static LogOutUseCase newInstance(
      IServicesShareRepository servicesShareRepository,
      IFitnessTrackerRepository fitnessTrackerRepository, ILocalDataSource localDataSource) {
    return new LogOutUseCase(servicesShareRepository, fitnessTrackerRepository, localDataSource);
  }
}
