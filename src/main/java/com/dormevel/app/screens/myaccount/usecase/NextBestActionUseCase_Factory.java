/*
 * Creates NextBestActionUseCase objects from a coroutine dispatcher provider and a FoundryUseCase
 * provider. Both are resolved on each get call and passed to the constructor through newInstance.
 */
package com.dormevel.app.screens.myaccount.usecase;

import com.dormevel.app.data.foundry.FoundryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier means the dispatcher is requested under the IoDispatcher qualifier rather
 * than as a plain CoroutineDispatcher. An unqualified dispatcher binding would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class NextBestActionUseCase_Factory implements Factory<NextBestActionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public NextBestActionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
  }

  @Override
  public NextBestActionUseCase get() {
    return newInstance(dispatcherProvider.get(), foundryUseCaseProvider.get());
  }

  public static NextBestActionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    return new NextBestActionUseCase_Factory(dispatcherProvider, foundryUseCaseProvider);
  }

  /**
   * Takes the dispatcher directly, so a caller using this method bypasses the qualifier and may
   * pass any dispatcher.
   */
  public static NextBestActionUseCase newInstance(CoroutineDispatcher dispatcher,
      FoundryUseCase foundryUseCase) {
    return new NextBestActionUseCase(dispatcher, foundryUseCase);
  }
}
