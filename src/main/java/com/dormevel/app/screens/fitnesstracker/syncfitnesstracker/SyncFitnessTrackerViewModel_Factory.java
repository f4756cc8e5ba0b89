/*
 * Builds SyncFitnessTrackerViewModel instances for Dagger from seven providers, one per
 * constructor dependency, including the view model's SavedStateHandle. The get method asks every
 * provider for a value and hands the results, in constructor order, to newInstance, the only place
 * the constructor is called. The static create method is how a component supplies the providers.
 * Any change to the view model's constructor has to be mirrored in the fields, this constructor,
 * create, get and newInstance, or the code stops compiling.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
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
public final class SyncFitnessTrackerViewModel_Factory implements Factory<SyncFitnessTrackerViewModel> {
  /**
   * Fields hold providers, not values. They are assigned once in the constructor and read only
   * inside get.
   */
  public final Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider;

  public final Provider<ILifecycleRepository> lifecycleRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * In Hilt's ViewModelComponent the SavedStateHandle belongs to one view model, so resolving it
   * inside get gives each new instance its own handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public SyncFitnessTrackerViewModel_Factory(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILifecycleRepository> lifecycleRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    this.fitnessTrackerRepositoryProvider = fitnessTrackerRepositoryProvider;
    this.lifecycleRepositoryProvider = lifecycleRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.getFitnessProfileUseCaseProvider = getFitnessProfileUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
  }

  @Override
  public SyncFitnessTrackerViewModel get() {
    // Each call resolves all seven providers again and constructs a fresh view model. The factory
    // caches nothing, so any sharing of dependencies comes from the scope of the providers
    // themselves.
    return newInstance(fitnessTrackerRepositoryProvider.get(), lifecycleRepositoryProvider.get(), localDataSourceProvider.get(), getFitnessProfileUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), savedStateHandleProvider.get(), appSessionRepositoryProvider.get());
  }

  /**
   * This is the entry point a component uses to wire the providers. It only stores them; no
   * dependency is resolved until get is called.
   */
  public static SyncFitnessTrackerViewModel_Factory create(
      Provider<IFitnessTrackerRepository> fitnessTrackerRepositoryProvider,
      Provider<ILifecycleRepository> lifecycleRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    return new SyncFitnessTrackerViewModel_Factory(fitnessTrackerRepositoryProvider, lifecycleRepositoryProvider, localDataSourceProvider, getFitnessProfileUseCaseProvider, sharedPreferencesRepositoryProvider, savedStateHandleProvider, appSessionRepositoryProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can build the view model without a
   * factory instance. The argument order must follow the view model constructor exactly.
   */
  public static SyncFitnessTrackerViewModel newInstance(
      IFitnessTrackerRepository fitnessTrackerRepository,
      ILifecycleRepository lifecycleRepository, ILocalDataSource localDataSource,
      GetFitnessProfileUseCase getFitnessProfileUseCase,
      ISharedPreferencesRepository sharedPreferencesRepository, SavedStateHandle savedStateHandle,
      IAppSessionRepository appSessionRepository) {
    return new SyncFitnessTrackerViewModel(fitnessTrackerRepository, lifecycleRepository, localDataSource, getFitnessProfileUseCase, sharedPreferencesRepository, savedStateHandle, appSessionRepository);
  }
}
