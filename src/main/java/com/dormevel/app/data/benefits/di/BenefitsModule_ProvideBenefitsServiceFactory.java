/*
 * Supplies IBenefitsService from BenefitsModule.INSTANCE using a Retrofit taken from its provider.
 * get() reads the provider on each call and delegates to the static method, which the component
 * can also call directly without a factory instance.
 */
package com.dormevel.app.data.benefits.di;

import com.dormevel.app.data.benefits.remote.IBenefitsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This qualifier differs from the one on the AEM service factory in the same package, so the two
 * services are built from different Retrofit bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultAuthRetrofit")
@DaggerGenerated
public final class BenefitsModule_ProvideBenefitsServiceFactory implements Factory<IBenefitsService> {
  private final Provider<Retrofit> retrofitProvider;

  public BenefitsModule_ProvideBenefitsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBenefitsService get() {
    // The Retrofit is fetched anew on each call; this class caches nothing despite the singleton
    // scope metadata.
    return provideBenefitsService(retrofitProvider.get());
  }

  public static BenefitsModule_ProvideBenefitsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BenefitsModule_ProvideBenefitsServiceFactory(retrofitProvider);
  }

  public static IBenefitsService provideBenefitsService(Retrofit retrofit) {
    // A null service from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(BenefitsModule.INSTANCE.provideBenefitsService(retrofit));
  }
}
