/*
 * Produces the INoTokenServicesShareService from a Retrofit instance by way of
 * ServicesShareModule.INSTANCE, failing with a NullPointerException if the module returns null.
 * get() resolves the stored Retrofit Provider and delegates to the static method, which callers
 * can also use directly with a Retrofit they already have. This is the third of the services used
 * by the services-share data source factory.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesNoTokenRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesShareModule_ProvideNoTokenServicesShareServiceFactory implements Factory<INoTokenServicesShareService> {
  public final Provider<Retrofit> retrofitProvider;

  public ServicesShareModule_ProvideNoTokenServicesShareServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INoTokenServicesShareService get() {
    // The Retrofit is resolved only at this point, so creating the factory does not build one.
    return provideNoTokenServicesShareService(retrofitProvider.get());
  }

  public static ServicesShareModule_ProvideNoTokenServicesShareServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServicesShareModule_ProvideNoTokenServicesShareServiceFactory(retrofitProvider);
  }

  public static INoTokenServicesShareService provideNoTokenServicesShareService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServicesShareModule.INSTANCE.provideNoTokenServicesShareService(retrofit));
  }
}
