/*
 * Supplies the IRewardsService for Dagger by passing a Retrofit instance from its single provider
 * to provideRewardsService on RewardsModule's shared INSTANCE. The ServicesAuthTokenRetrofit
 * qualifier and the Singleton scope are recorded only as metadata. get() fetches Retrofit and
 * calls the module on every call, and the static method rejects a null service with a
 * NullPointerException.
 */
package com.dormevel.app.data.rewards.di;

import com.dormevel.app.data.rewards.remote.IRewardsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
public final class RewardsModule_ProvideRewardsServiceFactory implements Factory<IRewardsService> {
  public final Provider<Retrofit> retrofitProvider;

  public RewardsModule_ProvideRewardsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRewardsService get() {
    return provideRewardsService(retrofitProvider.get());
  }

  public static RewardsModule_ProvideRewardsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RewardsModule_ProvideRewardsServiceFactory(retrofitProvider);
  }

  public static IRewardsService provideRewardsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsService(retrofit));
  }
}
