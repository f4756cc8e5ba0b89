/*
 * Produces the IAccessTokenServicesShareService from a Retrofit instance by calling
 * ServicesShareModule.INSTANCE, and checks the result for null. This interface type is one of the
 * three inputs that the services-share data source factory combines. get() resolves the held
 * Retrofit Provider and forwards to the static method, and create() returns a new factory that
 * wraps the given Provider.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAccessTokenRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory implements Factory<IAccessTokenServicesShareService> {
  public final Provider<Retrofit> retrofitProvider;

  public ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccessTokenServicesShareService get() {
    return provideAccessTokenServicesShareService(retrofitProvider.get());
  }

  public static ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory(retrofitProvider);
  }

  public static IAccessTokenServicesShareService provideAccessTokenServicesShareService(
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(ServicesShareModule.INSTANCE.provideAccessTokenServicesShareService(retrofit));
  }
}
