/*
 * Wires RewardsRepository from a coroutine dispatcher, an IRewardsDataSource and the account
 * ILocalDataSource. create stores the three providers, get resolves them in that order, and
 * newInstance forwards them to the constructor. The qualifier metadata is empty, so the dispatcher
 * requested here is the unqualified CoroutineDispatcher binding.
 */
package com.dormevel.app.data.rewards.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IRewardsDataSource> rewardsDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public RewardsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsDataSource> rewardsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsDataSourceProvider = rewardsDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RewardsRepository get() {
    // A failing provider stops the chain before later ones are asked; each successful call returns
    // a new RewardsRepository.
    return newInstance(dispatcherProvider.get(), rewardsDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RewardsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IRewardsDataSource> rewardsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new RewardsRepository_Factory(dispatcherProvider, rewardsDataSourceProvider, localDataSourceProvider);
  }

  public static RewardsRepository newInstance(CoroutineDispatcher dispatcher,
      IRewardsDataSource rewardsDataSource, ILocalDataSource localDataSource) {
    return new RewardsRepository(dispatcher, rewardsDataSource, localDataSource);
  }
}
