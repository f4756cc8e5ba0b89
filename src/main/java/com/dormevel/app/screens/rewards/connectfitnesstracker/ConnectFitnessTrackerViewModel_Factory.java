/*
 * Builds ConnectFitnessTrackerViewModel instances for the dependency graph from five providers:
 * the fitness tracker, local data, app session and shared preferences repositories, plus the
 * fitness-profile use case. The constructor and create only store the providers. Nothing is
 * resolved until get is called. get then hands the five resolved objects to newInstance, which is
 * the one place in this class that calls the ViewModel constructor.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectFitnessTrackerViewModel_Factory implements Factory<ConnectFitnessTrackerViewModel> {
  /**
   * Each provider field is read only in get, and none is null-checked here, so a null provider
   * fails in get with a NullPointerException rather than when the factory is built.
   */
  public final Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ConnectFitnessTrackerViewModel_Factory(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.fitnessTrackerRepositoryProvider = fitnessTrackerRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.getFitnessProfileUseCaseProvider = getFitnessProfileUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ConnectFitnessTrackerViewModel get() {
    // Every call resolves all five providers again, left to right in constructor-argument order,
    // and returns a new ViewModel. Two calls therefore yield two ViewModel objects, even if the
    // providers hand back shared dependencies.
    return newInstance(fitnessTrackerRepositoryProvider.get(), localDataSourceProvider.get(), getFitnessProfileUseCaseProvider.get(), appSessionRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static ConnectFitnessTrackerViewModel_Factory create(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ConnectFitnessTrackerViewModel_Factory(fitnessTrackerRepositoryProvider, localDataSourceProvider, getFitnessProfileUseCaseProvider, appSessionRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Static, so the ViewModel can be built from already resolved objects without any providers. Its
   * parameter order mirrors the ViewModel constructor and must change with it.
   */
  public static ConnectFitnessTrackerViewModel newInstance(
      IFitnessTrackerRepository fitnessTrackerRepository, ILocalDataSource localDataSource,
      GetFitnessProfileUseCase getFitnessProfileUseCase, IAppSessionRepository appSessionRepository,
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new ConnectFitnessTrackerViewModel(fitnessTrackerRepository, localDataSource, getFitnessProfileUseCase, appSessionRepository, sharedPreferencesRepository);
  }
}
