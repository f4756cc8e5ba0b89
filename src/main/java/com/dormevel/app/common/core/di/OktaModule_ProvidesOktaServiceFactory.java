/*
 * Dagger factory for IOktaAuthService. get() takes a Retrofit from its provider and passes it,
 * with the module instance, to providesOktaService, which delegates to the module and fails on a
 * null result. The Retrofit dependency carries the OktaUnAuthRetrofit qualifier, so the service is
 * built from the Retrofit bound under that qualifier rather than any other Retrofit in the graph.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.data.account.remote.IOktaAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.OktaUnAuthRetrofit")
@DaggerGenerated
public final class OktaModule_ProvidesOktaServiceFactory implements Factory<IOktaAuthService> {
  private final OktaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OktaModule_ProvidesOktaServiceFactory(OktaModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IOktaAuthService get() {
    return providesOktaService(module, retrofitProvider.get());
  }

  public static OktaModule_ProvidesOktaServiceFactory create(OktaModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OktaModule_ProvidesOktaServiceFactory(module, retrofitProvider);
  }

  public static IOktaAuthService providesOktaService(OktaModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesOktaService(retrofit));
  }
}
