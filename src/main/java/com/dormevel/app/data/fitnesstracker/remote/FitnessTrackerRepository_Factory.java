/*
 * Produces FitnessTrackerRepository objects by calling its constructor with a dispatcher, an
 * IFitnessTrackerDataSource and the local data source. The three providers wait until get(), which
 * reads them in constructor order and builds a fresh repository each time. The data source is
 * requested by its interface type, so whichever implementation is bound to
 * IFitnessTrackerDataSource is the one passed in.
 */
package com.dormevel.app.data.fitnesstracker.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty qualifier metadata means the dispatcher comes from the unqualified binding. The module
 * route for the interface type records IoDispatcher instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitnessTrackerRepository_Factory implements Factory<FitnessTrackerRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FitnessTrackerRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fitnessTrackerDataSourceProvider = fitnessTrackerDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FitnessTrackerRepository get() {
    return newInstance(dispatcherProvider.get(), fitnessTrackerDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FitnessTrackerRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFitnessTrackerDataSource> fitnessTrackerDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    // create only stores the providers; none is called until get().
    return new FitnessTrackerRepository_Factory(dispatcherProvider, fitnessTrackerDataSourceProvider, localDataSourceProvider);
  }

  public static FitnessTrackerRepository newInstance(CoroutineDispatcher dispatcher,
      IFitnessTrackerDataSource fitnessTrackerDataSource, ILocalDataSource localDataSource) {
    // No null check is applied, so any value a provider returns, null included, goes straight to
    // the constructor.
    return new FitnessTrackerRepository(dispatcher, fitnessTrackerDataSource, localDataSource);
  }
}
