/*
 * Produces the IAuthTokenServicesShareService from a Retrofit instance through
 * ServicesShareModule.INSTANCE and rejects a null result. The Retrofit Provider is stored in the
 * constructor and resolved only inside get(), which then calls the static method. This interface
 * type is one of the three inputs of the services-share data source factory.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory implements Factory<IAuthTokenServicesShareService> {
  public final Provider<Retrofit> retrofitProvider;

  public ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAuthTokenServicesShareService get() {
    // Each call resolves the Provider and calls the module again; this factory keeps no result.
    return provideAuthTokenServicesShareService(retrofitProvider.get());
  }

  public static ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory(retrofitProvider);
  }

  public static IAuthTokenServicesShareService provideAuthTokenServicesShareService(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesShareModule.INSTANCE.provideAuthTokenServicesShareService(retrofit));
  }
}
