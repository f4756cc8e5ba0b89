/*
 * Supplies EventsRepository instances from four providers: the dispatcher, the events data source,
 * the local data source and the search analytics use case. The constructor stores the providers
 * without calling them. get() resolves all four in that order and passes them to newInstance,
 * which calls the repository constructor directly. No scope is recorded, so nothing here keeps a
 * built repository.
 */
package com.dormevel.app.data.events.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Both metadata lists are empty, so no instance reuse is recorded. The dispatcher comes from the
 * unqualified CoroutineDispatcher binding, not from one marked IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsRepository_Factory implements Factory<EventsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IEventsDataSource> eventsDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public EventsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IEventsDataSource> eventsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventsDataSourceProvider = eventsDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public EventsRepository get() {
    // Each call creates a new repository. Arguments are read in the order newInstance and the
    // constructor expect.
    return newInstance(dispatcherProvider.get(), eventsDataSourceProvider.get(), localDataSourceProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static EventsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IEventsDataSource> eventsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new EventsRepository_Factory(dispatcherProvider, eventsDataSourceProvider, localDataSourceProvider, searchAnalyticsUseCaseProvider);
  }

  public static EventsRepository newInstance(CoroutineDispatcher dispatcher,
      IEventsDataSource eventsDataSource, ILocalDataSource localDataSource,
      SearchAnalyticsUseCase searchAnalyticsUseCase) {
    // No null check happens here, unlike the module-backed factories that wrap their result in
    // Preconditions. Provider values go to the constructor as they are.
    return new EventsRepository(dispatcher, eventsDataSource, localDataSource, searchAnalyticsUseCase);
  }
}
