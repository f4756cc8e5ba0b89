/*
 * Supplies ActivityRewardsUseCase objects for Dagger by gathering five dependencies from providers
 * and delegating construction to provideActivityRewardsUseCase on RewardsModule's shared INSTANCE.
 * get() resolves every provider on each call and forwards the values through the static method of
 * the same name, which also rejects a null result. The Singleton scope and the IoDispatcher
 * qualifier are only recorded as annotation metadata, and nothing in this class caches the use
 * case or picks the dispatcher itself.
 */
package com.dormevel.app.data.rewards.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
public final class RewardsModule_ProvideActivityRewardsUseCaseFactory implements Factory<ActivityRewardsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public RewardsModule_ProvideActivityRewardsUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.rewardPointsBalanceUseCaseProvider = rewardPointsBalanceUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ActivityRewardsUseCase get() {
    // The providers are called in parameter order, dispatcher first and local data source last,
    // because Java evaluates arguments left to right. An exception thrown by any provider ends the
    // call before the module method runs.
    return provideActivityRewardsUseCase(dispatcherProvider.get(), rewardsRepositoryProvider.get(), rewardPointsBalanceUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Only stores the five providers; no dependency is resolved until get() is called.
   */
  public static RewardsModule_ProvideActivityRewardsUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new RewardsModule_ProvideActivityRewardsUseCaseFactory(dispatcherProvider, rewardsRepositoryProvider, rewardPointsBalanceUseCaseProvider, sharedPreferencesRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Static entry point that works without providers; it adds only the null check on top of the
   * module method, and its five arguments are passed through unchecked.
   */
  public static ActivityRewardsUseCase provideActivityRewardsUseCase(
      CoroutineDispatcher dispatcher, IRewardsRepository rewardsRepository,
      RewardPointsBalanceUseCase rewardPointsBalanceUseCase,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ILocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never receives a null use case.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideActivityRewardsUseCase(dispatcher, rewardsRepository, rewardPointsBalanceUseCase, sharedPreferencesRepository, localDataSource));
  }
}
