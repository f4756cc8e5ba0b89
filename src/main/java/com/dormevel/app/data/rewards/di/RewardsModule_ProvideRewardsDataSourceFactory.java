/*
 * Supplies an IRewardsDataSource for Dagger by taking one IRewardsService from a provider and
 * passing it to provideRewardsDataSource on RewardsModule's shared INSTANCE. get() fetches the
 * service on every call and goes through the static method, which turns a null module result into
 * a NullPointerException. The Singleton scope is recorded only as metadata, so this class holds no
 * instance.
 */
package com.dormevel.app.data.rewards.di;

import com.dormevel.app.data.rewards.remote.IRewardsDataSource;
import com.dormevel.app.data.rewards.remote.IRewardsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RewardsModule_ProvideRewardsDataSourceFactory implements Factory<IRewardsDataSource> {
  public final Provider<IRewardsService> rewardsServiceProvider;

  public RewardsModule_ProvideRewardsDataSourceFactory(
      Provider<IRewardsService> rewardsServiceProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
  }

  @Override
  public IRewardsDataSource get() {
    // Each call reads the provider again and invokes the module method again.
    return provideRewardsDataSource(rewardsServiceProvider.get());
  }

  public static RewardsModule_ProvideRewardsDataSourceFactory create(
      Provider<IRewardsService> rewardsServiceProvider) {
    return new RewardsModule_ProvideRewardsDataSourceFactory(rewardsServiceProvider);
  }

  public static IRewardsDataSource provideRewardsDataSource(IRewardsService rewardsService) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsDataSource(rewardsService));
  }
}
