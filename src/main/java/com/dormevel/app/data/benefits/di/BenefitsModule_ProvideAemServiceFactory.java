/*
 * Supplies IAemService by handing a Retrofit from its provider to
 * BenefitsModule.INSTANCE.provideAemService. The module is reached through its static INSTANCE, so
 * create() needs only the Retrofit provider and no module argument.
 */
package com.dormevel.app.data.benefits.di;

import com.dormevel.app.data.aemservice.IAemService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Retrofit input is the one bound under the qualifier named in the next annotation, not an
 * unqualified Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.AarpUnAuthRetrofit")
@DaggerGenerated
public final class BenefitsModule_ProvideAemServiceFactory implements Factory<IAemService> {
  private final Provider<Retrofit> retrofitProvider;

  public BenefitsModule_ProvideAemServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAemService get() {
    return provideAemService(retrofitProvider.get());
  }

  public static BenefitsModule_ProvideAemServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BenefitsModule_ProvideAemServiceFactory(retrofitProvider);
  }

  public static IAemService provideAemService(Retrofit retrofit) {
    // A null from the module raises an exception at this point.
    return Preconditions.checkNotNullFromProvides(BenefitsModule.INSTANCE.provideAemService(retrofit));
  }
}
