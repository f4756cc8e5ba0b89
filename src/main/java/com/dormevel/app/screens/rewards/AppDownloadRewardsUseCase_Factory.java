/*
 * Builds AppDownloadRewardsUseCase objects for Dagger from the same five kinds of dependency as
 * the activity rewards factory: an IO dispatcher, the rewards repository,
 * RewardPointsBalanceUseCase, the shared-preferences repository and the local data source.
 * Providers are stored at construction and read only inside get(), which hands their results to
 * newInstance. SignUpForRewardsUseCase_Factory takes an AppDownloadRewardsUseCase provider, so
 * objects built here can end up inside the sign-up use case.
 */
package com.dormevel.app.screens.rewards;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is named. The IoDispatcher qualifier listed here is why the dispatcherProvider
 * parameter is satisfied by the IoDispatcher binding.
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
public final class AppDownloadRewardsUseCase_Factory implements Factory<AppDownloadRewardsUseCase> {
  // Each provider field is final and set once by the constructor. The factory only reads these
  // fields afterwards, so one instance can serve repeated get() calls.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public AppDownloadRewardsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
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
  public AppDownloadRewardsUseCase get() {
    // A fresh AppDownloadRewardsUseCase is created on each call, and each provider is asked again
    // every time. Whether the dependencies themselves are shared depends on how those providers
    // are bound.
    return newInstance(dispatcherProvider.get(), rewardsRepositoryProvider.get(), rewardPointsBalanceUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get());
  }

  // create() is equivalent to calling the constructor. Its parameter order matches the field order
  // used by get().
  public static AppDownloadRewardsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new AppDownloadRewardsUseCase_Factory(dispatcherProvider, rewardsRepositoryProvider, rewardPointsBalanceUseCaseProvider, sharedPreferencesRepositoryProvider, localDataSourceProvider);
  }

  // This is the one place that calls the AppDownloadRewardsUseCase constructor. The argument order
  // must stay in line with that constructor if its parameters change.
  public static AppDownloadRewardsUseCase newInstance(CoroutineDispatcher dispatcher,
      IRewardsRepository rewardsRepository, RewardPointsBalanceUseCase rewardPointsBalanceUseCase,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ILocalDataSource localDataSource) {
    return new AppDownloadRewardsUseCase(dispatcher, rewardsRepository, rewardPointsBalanceUseCase, sharedPreferencesRepository, localDataSource);
  }
}
