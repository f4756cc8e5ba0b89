/*
 * Supplies RewardsDataSource instances by taking an IRewardsService from its single provider and
 * passing it to the constructor. create wraps the provider, get resolves it on every call, and
 * newInstance does the construction.
 */
package com.dormevel.app.data.rewards.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsDataSource_Factory implements Factory<RewardsDataSource> {
  public final Provider<IRewardsService> rewardsServiceProvider;

  public RewardsDataSource_Factory(Provider<IRewardsService> rewardsServiceProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
  }

  @Override
  public RewardsDataSource get() {
    // Every call resolves the service again and builds a new RewardsDataSource.
    return newInstance(rewardsServiceProvider.get());
  }

  public static RewardsDataSource_Factory create(
      Provider<IRewardsService> rewardsServiceProvider) {
    return new RewardsDataSource_Factory(rewardsServiceProvider);
  }

  public static RewardsDataSource newInstance(IRewardsService rewardsService) {
    return new RewardsDataSource(rewardsService);
  }
}
