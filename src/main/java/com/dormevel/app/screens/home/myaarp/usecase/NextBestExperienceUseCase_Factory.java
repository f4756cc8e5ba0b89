/*
 * Builds NextBestExperienceUseCase instances from four providers: a dispatcher,
 * EventDetailsUseCase, FoundryUseCase and the local data source. create wraps them; get resolves
 * them in constructor order and passes them to newInstance, the only caller of the constructor.
 * Two of the dependencies are use cases themselves, so a get call can trigger construction of
 * their own dependency chains.
 */
package com.dormevel.app.screens.home.myaarp.usecase;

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
 * The IoDispatcher qualifier means the dispatcher supplied must be the one bound under that
 * qualifier. With no scope and no cached field, each get produces a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class NextBestExperienceUseCase_Factory implements Factory<NextBestExperienceUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public NextBestExperienceUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NextBestExperienceUseCase get() {
    // Resolution runs left to right. An exception from the event-details or foundry provider
    // prevents the local data source from being fetched, and no use case is returned.
    return newInstance(dispatcherProvider.get(), eventDetailsUseCaseProvider.get(), foundryUseCaseProvider.get(), localDataSourceProvider.get());
  }

  public static NextBestExperienceUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new NextBestExperienceUseCase_Factory(dispatcherProvider, eventDetailsUseCaseProvider, foundryUseCaseProvider, localDataSourceProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved. All four parameter types
   * differ, so a swapped argument is caught at compile time.
   */
  public static NextBestExperienceUseCase newInstance(CoroutineDispatcher dispatcher,
      EventDetailsUseCase eventDetailsUseCase, FoundryUseCase foundryUseCase,
      ILocalDataSource localDataSource) {
    return new NextBestExperienceUseCase(dispatcher, eventDetailsUseCase, foundryUseCase, localDataSource);
  }
}
