package com.dormevel.app.screens.rewards;

import com.dormevel.app.data.rewards.remote.IRewardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * There is no scope, so every get() creates a new RewardsStatusUseCase. The qualifier entry means
 * the dispatcher comes from the IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsStatusUseCase_Factory implements Factory<RewardsStatusUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public RewardsStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  // Both providers are resolved again on every call, the dispatcher first, before construction.
  @Override
  public RewardsStatusUseCase get() {
    return newInstance(dispatcherProvider.get(), rewardsRepositoryProvider.get());
  }

  public static RewardsStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider) {
    return new RewardsStatusUseCase_Factory(dispatcherProvider, rewardsRepositoryProvider);
  }

  public static RewardsStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      IRewardsRepository rewardsRepository) {
    return new RewardsStatusUseCase(dispatcher, rewardsRepository);
  }
}
