/*
 * Builds EventDetailsUseCase objects from an events repository provider and a local data source
 * provider. get() resolves both providers and passes the results to newInstance, which calls the
 * use case constructor. The factory is unscoped, so each get() returns a new use case.
 */
package com.dormevel.app.screens.eventdetails.usecase;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsUseCase_Factory implements Factory<EventDetailsUseCase> {
  public final Provider<IEventsRepository> eventsRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public EventDetailsUseCase_Factory(Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public EventDetailsUseCase get() {
    // Resolves the repository first and then the local data source, once each per call, matching
    // the parameter order of the constructor.
    return newInstance(eventsRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static EventDetailsUseCase_Factory create(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    // Only wraps the two providers in a new factory, and neither one is resolved here.
    return new EventDetailsUseCase_Factory(eventsRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved and makes no provider calls.
   */
  public static EventDetailsUseCase newInstance(IEventsRepository eventsRepository,
      ILocalDataSource localDataSource) {
    return new EventDetailsUseCase(eventsRepository, localDataSource);
  }
}
