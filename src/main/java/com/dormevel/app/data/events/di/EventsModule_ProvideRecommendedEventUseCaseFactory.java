/*
 * Supplies the RecommendedEventsUseCase binding by resolving a coroutine dispatcher, an
 * EventDetailsUseCase, an ILocalDataSource and a FoundryUseCase. It then calls
 * provideRecommendedEventUseCase on the EventsModule object and null-checks the result before
 * returning it. create() stores the four providers, and get() reads all of them on every call and
 * keeps no instance of its own.
 */
package com.dormevel.app.data.events.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records Singleton scope and the IoDispatcher qualifier carried by one of the four dependencies.
 * Neither is acted on inside this class, where get() builds anew each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class EventsModule_ProvideRecommendedEventUseCaseFactory implements Factory<RecommendedEventsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public EventsModule_ProvideRecommendedEventUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
  }

  @Override
  public RecommendedEventsUseCase get() {
    // Arguments are resolved left to right, so the dispatcher and EventDetailsUseCase are obtained
    // before the ILocalDataSource and FoundryUseCase. An exception from any provider stops the
    // call.
    return provideRecommendedEventUseCase(dispatcherProvider.get(), eventDetailsUseCaseProvider.get(), localDataSourceProvider.get(), foundryUseCaseProvider.get());
  }

  public static EventsModule_ProvideRecommendedEventUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    return new EventsModule_ProvideRecommendedEventUseCaseFactory(dispatcherProvider, eventDetailsUseCaseProvider, localDataSourceProvider, foundryUseCaseProvider);
  }

  public static RecommendedEventsUseCase provideRecommendedEventUseCase(
      CoroutineDispatcher dispatcher, EventDetailsUseCase eventDetailsUseCase,
      ILocalDataSource localDataSource, FoundryUseCase foundryUseCase) {
    // NullPointerException is thrown if the module method returns null, so the graph never
    // receives a null use case.
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideRecommendedEventUseCase(dispatcher, eventDetailsUseCase, localDataSource, foundryUseCase));
  }
}
