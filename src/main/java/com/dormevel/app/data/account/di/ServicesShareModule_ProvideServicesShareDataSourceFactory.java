/*
 * Builds the IServicesShareDataSource from three remote services, for access-token, auth-token and
 * no-token calls, by passing them to ServicesShareModule.INSTANCE. Each service arrives through a
 * held Provider and is resolved only inside get(). The static method then checks the module's
 * result for null. These three interface types are the ones the services-share service factories
 * in this package produce. No result is cached, so each get() resolves all three providers and
 * calls the module again.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesShareModule_ProvideServicesShareDataSourceFactory implements Factory<IServicesShareDataSource> {
  // The providers are kept unresolved, so constructing the factory builds none of the services.
  public final Provider<IAccessTokenServicesShareService> accessTokenServiceProvider;

  public final Provider<IAuthTokenServicesShareService> authTokenServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServiceProvider;

  public ServicesShareModule_ProvideServicesShareDataSourceFactory(
      Provider<IAccessTokenServicesShareService> accessTokenServiceProvider,
      Provider<IAuthTokenServicesShareService> authTokenServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.authTokenServiceProvider = authTokenServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public IServicesShareDataSource get() {
    // Java evaluates arguments left to right, so the services are obtained in order: access-token
    // first, then auth-token, then no-token.
    return provideServicesShareDataSource(accessTokenServiceProvider.get(), authTokenServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static ServicesShareModule_ProvideServicesShareDataSourceFactory create(
      Provider<IAccessTokenServicesShareService> accessTokenServiceProvider,
      Provider<IAuthTokenServicesShareService> authTokenServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    // A new factory is built on each call because it holds the given providers; nothing is shared
    // between instances.
    return new ServicesShareModule_ProvideServicesShareDataSourceFactory(accessTokenServiceProvider, authTokenServiceProvider, noTokenServiceProvider);
  }

  public static IServicesShareDataSource provideServicesShareDataSource(
      IAccessTokenServicesShareService accessTokenService,
      IAuthTokenServicesShareService authTokenService,
      INoTokenServicesShareService noTokenService) {
    // The three service types differ, so passing them in the wrong order fails to compile. A null
    // return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesShareModule.INSTANCE.provideServicesShareDataSource(accessTokenService, authTokenService, noTokenService));
  }
}
