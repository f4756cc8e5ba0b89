/*
 * Builds ActivityRewardsUseCase objects for Dagger from five providers: the coroutine dispatcher,
 * the rewards repository, RewardPointsBalanceUseCase, the shared-preferences repository and the
 * local data source. The constructor and create() only store the providers, so nothing is resolved
 * until get() runs. get() asks each provider for its object and passes the results to newInstance,
 * which calls the use case constructor. Callers that already hold the five objects can call
 * newInstance directly and skip the providers.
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
 * The empty ScopeMetadata names no scope. QualifierMetadata records that the IoDispatcher
 * qualifier applies to a dependency here, so the dispatcher Dagger binds is the one marked
 * IoDispatcher and not an unqualified CoroutineDispatcher.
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
public final class ActivityRewardsUseCase_Factory implements Factory<ActivityRewardsUseCase> {
  // All five providers are held rather than their values, so a dependency that is not ready when
  // the factory is built is only needed when get() is called.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public ActivityRewardsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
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
    // Every call fetches all five dependencies again and constructs a new ActivityRewardsUseCase,
    // because nothing here keeps the previous result. The arguments follow the constructor's
    // parameter order.
    return newInstance(dispatcherProvider.get(), rewardsRepositoryProvider.get(), rewardPointsBalanceUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static ActivityRewardsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new ActivityRewardsUseCase_Factory(dispatcherProvider, rewardsRepositoryProvider, rewardPointsBalanceUseCaseProvider, sharedPreferencesRepositoryProvider, localDataSourceProvider);
  }

  // get() goes through this method, so the provider path and a direct call construct the use case
  // the same way.
  public static ActivityRewardsUseCase newInstance(CoroutineDispatcher dispatcher,
      IRewardsRepository rewardsRepository, RewardPointsBalanceUseCase rewardPointsBalanceUseCase,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ILocalDataSource localDataSource) {
    return new ActivityRewardsUseCase(dispatcher, rewardsRepository, rewardPointsBalanceUseCase, sharedPreferencesRepository, localDataSource);
  }
}
