/*
 * Supplies the IAarpNoTokenService binding by taking a Retrofit qualified as AarpNoTokenRetrofit
 * and handing it to the shared AarpModule.INSTANCE. The result passes through
 * checkNotNullFromProvides, so a null from the module method fails at once with a
 * NullPointerException instead of being injected. The Singleton scope is recorded only as
 * metadata, and this factory keeps no instance itself.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.AarpNoTokenRetrofit")
@DaggerGenerated
public final class AarpModule_ProvideAarpServiceFactory implements Factory<IAarpNoTokenService> {
  public final Provider<Retrofit> retrofitProvider;

  public AarpModule_ProvideAarpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAarpNoTokenService get() {
    // The provider is resolved on every call, so any Retrofit reuse depends on how that provider
    // is scoped.
    return provideAarpService(retrofitProvider.get());
  }

  public static AarpModule_ProvideAarpServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AarpModule_ProvideAarpServiceFactory(retrofitProvider);
  }

  public static IAarpNoTokenService provideAarpService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AarpModule.INSTANCE.provideAarpService(retrofit));
  }
}
