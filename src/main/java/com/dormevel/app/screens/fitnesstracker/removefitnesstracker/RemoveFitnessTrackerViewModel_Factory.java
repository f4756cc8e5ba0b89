/*
 * Builds RemoveFitnessTrackerViewModel instances for Dagger from one Provider per constructor
 * dependency. On each get call it asks all four providers for a value and passes the results, in
 * constructor order, to newInstance. Components obtain the factory through the static create
 * method, and newInstance is the single place the view model constructor is called. A change to
 * that constructor must therefore be matched in the fields, the constructor, create, get and
 * newInstance.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveFitnessTrackerViewModel_Factory implements Factory<RemoveFitnessTrackerViewModel> {
  /**
   * Providers are stored rather than resolved values, so dependencies are looked up only when get
   * runs. Each field is assigned once in the constructor and never reassigned.
   */
  public final Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public RemoveFitnessTrackerViewModel_Factory(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.fitnessTrackerRepositoryProvider = fitnessTrackerRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public RemoveFitnessTrackerViewModel get() {
    // Every call resolves the four providers again and builds a new view model. Nothing is cached
    // here, so whether dependencies are shared depends only on how each provider is scoped.
    return newInstance(fitnessTrackerRepositoryProvider.get(), localDataSourceProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static RemoveFitnessTrackerViewModel_Factory create(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new RemoveFitnessTrackerViewModel_Factory(fitnessTrackerRepositoryProvider, localDataSourceProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Static so a component can build the view model straight from values it already holds, without
   * creating a factory instance first.
   */
  public static RemoveFitnessTrackerViewModel newInstance(
      IFitnessTrackerRepository fitnessTrackerRepository, ILocalDataSource localDataSource,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new RemoveFitnessTrackerViewModel(fitnessTrackerRepository, localDataSource, appSessionRepository, networkConnectivityService);
  }
}
