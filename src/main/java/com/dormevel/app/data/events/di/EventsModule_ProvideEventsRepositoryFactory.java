/*
 * Supplies the IEventsRepository binding from four dependencies: a coroutine dispatcher, an
 * EventsDataSource, an ILocalDataSource and a SearchAnalyticsUseCase. get() resolves all four and
 * passes them to provideEventsRepository. That method forwards them to the EventsModule object and
 * null-checks what it returns. create() wraps the constructor that stores the four providers.
 */
package com.dormevel.app.data.events.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.events.remote.EventsDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier listed here marks one of the dependencies, so the matching provider must come from
 * the binding declared under IoDispatcher. Singleton is recorded but not enforced inside this
 * class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class EventsModule_ProvideEventsRepositoryFactory implements Factory<IEventsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as the concrete EventsDataSource, which is a separate binding key from the
   * IEventsDataSource supplied by the provideEventsDataSource factory.
   */
  public final Provider<EventsDataSource> eventsDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public EventsModule_ProvideEventsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventsDataSource> eventsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventsDataSourceProvider = eventsDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public IEventsRepository get() {
    // Providers are read left to right in parameter order on each call, so unscoped dependencies
    // hand out new values every time.
    return provideEventsRepository(dispatcherProvider.get(), eventsDataSourceProvider.get(), localDataSourceProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static EventsModule_ProvideEventsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventsDataSource> eventsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new EventsModule_ProvideEventsRepositoryFactory(dispatcherProvider, eventsDataSourceProvider, localDataSourceProvider, searchAnalyticsUseCaseProvider);
  }

  public static IEventsRepository provideEventsRepository(CoroutineDispatcher dispatcher,
      EventsDataSource eventsDataSource, ILocalDataSource localDataSource,
      SearchAnalyticsUseCase sauc) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsRepository(dispatcher, eventsDataSource, localDataSource, sauc));
  }
}
