/*
 * Turns a Retrofit instance into an IPublicationsService by calling
 * PublicationsModule.INSTANCE.providePublicationsService, and null-checks the result before
 * returning it.
 */
package com.dormevel.app.data.publications.di;

import com.dormevel.app.data.publications.remote.IPublicationsService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsModule_ProvidePublicationsServiceFactory implements Factory<IPublicationsService> {
  // Expected to provide the Retrofit marked by the AarpNoTokenRetrofit qualifier recorded on the
  // class, not an unqualified one.
  public final Provider<Retrofit> retrofitProvider;

  public PublicationsModule_ProvidePublicationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPublicationsService get() {
    // Each get performs a fresh Retrofit lookup and module call; keeping a single service instance
    // is left to whatever holds this factory.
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
