/*
 * Builds RewardPointsBalanceUseCase objects for Dagger from five providers: the IO dispatcher, the
 * rewards repository, the shared-preferences repository, the local data source and
 * WelredorRepository. The activity, app-download and sign-up factories in this package each take a
 * provider of this use case, so this factory sits underneath all three. As in the other factories,
 * the providers are only read inside get(), and their results go straight to newInstance.
 */
package com.dormevel.app.screens.rewards;

import com.dormevel.app.common.core.welredor.WelredorRepository;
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
 * No scope is named. The IoDispatcher qualifier marks which CoroutineDispatcher binding is
 * injected through dispatcherProvider.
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
public final class RewardPointsBalanceUseCase_Factory implements Factory<RewardPointsBalanceUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  // This is the only dependency this factory has that the activity and app-download factories
  // lack. Those two take this use case itself in its place.
  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public RewardPointsBalanceUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
  }

  @Override
  public RewardPointsBalanceUseCase get() {
    // Every call constructs a new RewardPointsBalanceUseCase from freshly fetched dependencies. A
    // factory that receives a provider wired to this factory therefore gets a separate balance use
    // case each time it calls get(), unless Dagger wraps this factory in a caching provider
    // elsewhere.
    return newInstance(dispatcherProvider.get(), rewardsRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), welredorRepositoryProvider.get());
  }

  public static RewardPointsBalanceUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    // This only wraps the constructor, and it takes its arguments in the same order as get() uses
    // them.
    return new RewardPointsBalanceUseCase_Factory(dispatcherProvider, rewardsRepositoryProvider, sharedPreferencesRepositoryProvider, localDataSourceProvider, welredorRepositoryProvider);
  }

  public static RewardPointsBalanceUseCase newInstance(CoroutineDispatcher dispatcher,
      IRewardsRepository rewardsRepository,
      ISharedPreferencesRepository sharedPreferencesRepository, ILocalDataSource localDataSource,
      WelredorRepository welredorRepository) {
    // The arguments must match the RewardPointsBalanceUseCase constructor's order: dispatcher,
    // rewards repository, shared preferences, local data source, then WelredorRepository.
    return new RewardPointsBalanceUseCase(dispatcher, rewardsRepository, sharedPreferencesRepository, localDataSource, welredorRepository);
  }
}
