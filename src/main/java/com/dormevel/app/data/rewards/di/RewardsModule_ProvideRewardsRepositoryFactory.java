/*
 * Supplies an IRewardsRepository for Dagger by combining a CoroutineDispatcher, a
 * RewardsDataSource and an ILocalDataSource in provideRewardsRepository on RewardsModule's shared
 * INSTANCE. get() resolves the three providers in order on every call and passes the values
 * through the static method of the same name, which throws a NullPointerException if the module
 * returns null. The Singleton scope and the IoDispatcher qualifier appear only as annotation
 * metadata, and this class neither caches the repository nor chooses the dispatcher.
 */
package com.dormevel.app.data.rewards.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.RewardsDataSource;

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
public final class RewardsModule_ProvideRewardsRepositoryFactory implements Factory<IRewardsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed to the concrete RewardsDataSource class rather than the IRewardsDataSource interface, so
   * whatever supplies this provider must hand over that class.
   */
  public final Provider<RewardsDataSource> rewardsDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public RewardsModule_ProvideRewardsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RewardsDataSource> rewardsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsDataSourceProvider = rewardsDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IRewardsRepository get() {
    // The dispatcher is fetched first, then the data source, then the local data source, following
    // Java's left-to-right argument order.
    return provideRewardsRepository(dispatcherProvider.get(), rewardsDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RewardsModule_ProvideRewardsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RewardsDataSource> rewardsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new RewardsModule_ProvideRewardsRepositoryFactory(dispatcherProvider, rewardsDataSourceProvider, localDataSourceProvider);
  }

  public static IRewardsRepository provideRewardsRepository(CoroutineDispatcher dispatcher,
      RewardsDataSource rewardsDataSource, ILocalDataSource localDataSource) {
    // The null check covers only the module's return value; the three arguments are passed through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsRepository(dispatcher, rewardsDataSource, localDataSource));
  }
}
