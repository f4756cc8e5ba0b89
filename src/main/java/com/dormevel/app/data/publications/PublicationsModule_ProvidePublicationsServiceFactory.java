/*
 * Supplies IPublicationsService by giving a Retrofit instance to PublicationsModule's
 * providePublicationsService and checking that the result is not null. The qualifier metadata
 * names DefaultAuthRetrofit, which marks the Retrofit dependency as the instance bound under that
 * qualifier. The Retrofit provider is not called until get() runs, so no Retrofit is requested
 * until a service is.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultAuthRetrofit")
@DaggerGenerated
public final class PublicationsModule_ProvidePublicationsServiceFactory implements Factory<IPublicationsService> {
  private final Provider<Retrofit> retrofitProvider;

  public PublicationsModule_ProvidePublicationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPublicationsService get() {
    return providePublicationsService(retrofitProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PublicationsModule_ProvidePublicationsServiceFactory(retrofitProvider);
  }

  public static IPublicationsService providePublicationsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsService(retrofit));
  }
}
