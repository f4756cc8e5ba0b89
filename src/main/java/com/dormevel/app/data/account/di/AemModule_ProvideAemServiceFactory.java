/*
 * Supplies the IAemService binding from a Retrofit qualified as AarpNoTokenRetrofit, the same
 * qualifier the AarpModule service factory uses, so both services are created from that one
 * Retrofit binding. get resolves the Retrofit and calls AemModule.INSTANCE, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.aemservice.IAemService;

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
public final class AemModule_ProvideAemServiceFactory implements Factory<IAemService> {
  public final Provider<Retrofit> retrofitProvider;

  public AemModule_ProvideAemServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAemService get() {
    return provideAemService(retrofitProvider.get());
  }

  public static AemModule_ProvideAemServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AemModule_ProvideAemServiceFactory(retrofitProvider);
  }

  public static IAemService provideAemService(Retrofit retrofit) {
    // Static so it can be called with a Retrofit directly; the null check is the same as on the
    // get path.
    return Preconditions.checkNotNullFromProvides(AemModule.INSTANCE.provideAemService(retrofit));
  }
}
