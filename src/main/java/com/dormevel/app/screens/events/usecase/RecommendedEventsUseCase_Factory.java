/*
 * Produces RecommendedEventsUseCase instances from four providers: a coroutine dispatcher, an
 * event details use case, a local data source and a foundry use case. The providers are stored at
 * construction. Each get() resolves all four and passes them to newInstance, which calls the use
 * case constructor, so every call yields a new use case object.
 */
package com.dormevel.app.screens.events.usecase;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher. dispatcherProvider is the only dispatcher-typed
 * dependency, so the dispatcher binding supplied here must carry that qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
public final class RecommendedEventsUseCase_Factory implements Factory<RecommendedEventsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public RecommendedEventsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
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
    // Resolves the providers in the order dispatcher, event details, local data source, foundry,
    // matching newInstance. Reordering any parameter requires changing this call, create, the
    // constructor and newInstance together.
    return newInstance(dispatcherProvider.get(), eventDetailsUseCaseProvider.get(), localDataSourceProvider.get(), foundryUseCaseProvider.get());
  }

  public static RecommendedEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    return new RecommendedEventsUseCase_Factory(dispatcherProvider, eventDetailsUseCaseProvider, localDataSourceProvider, foundryUseCaseProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, bypassing providers. This allows
   * direct construction, for example with test doubles.
   */
  public static RecommendedEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      EventDetailsUseCase eventDetailsUseCase, ILocalDataSource localDataSource,
      FoundryUseCase foundryUseCase) {
    return new RecommendedEventsUseCase(dispatcher, eventDetailsUseCase, localDataSource, foundryUseCase);
  }
}
