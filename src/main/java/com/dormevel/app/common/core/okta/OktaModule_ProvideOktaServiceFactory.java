/*
 * Turns OktaModule.provideOktaService into a Dagger factory for IOktaAuthService. get() takes a
 * Retrofit from the stored provider and hands it, with the module, to the static
 * provideOktaService. The metadata names a Singleton scope and the OktaNoTokenRetrofit qualifier
 * for that Retrofit dependency.
 */
package com.dormevel.app.common.core.okta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.OktaNoTokenRetrofit")
@DaggerGenerated
public final class OktaModule_ProvideOktaServiceFactory implements Factory<IOktaAuthService> {
  private final OktaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OktaModule_ProvideOktaServiceFactory(OktaModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOktaAuthService get() {
    return provideOktaService(module, retrofitProvider.get());
  }

  public static OktaModule_ProvideOktaServiceFactory create(OktaModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OktaModule_ProvideOktaServiceFactory(module, retrofitProvider);
  }

  public static IOktaAuthService provideOktaService(OktaModule instance, Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaService(retrofit));
  }
}
