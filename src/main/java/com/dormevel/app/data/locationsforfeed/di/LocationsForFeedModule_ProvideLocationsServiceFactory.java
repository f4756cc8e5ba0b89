/*
 * Supplies an ILocationsForFeedService by passing a Retrofit instance to
 * LocationsForFeedModule.INSTANCE.provideLocationsService. The Retrofit instance is qualified with
 * ServicesAuthTokenRetrofit. get() takes that Retrofit instance from its provider on every call,
 * and the static method rejects a null service. The ILocationsForFeedDataSource factory in this
 * package consumes this service type.
 */
package com.dormevel.app.data.locationsforfeed.di;

import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier picks which Retrofit binding is injected. An unqualified or differently qualified
 * Retrofit is a separate key and is not used here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
@DaggerGenerated
public final class LocationsForFeedModule_ProvideLocationsServiceFactory implements Factory<ILocationsForFeedService> {
  public final Provider<Retrofit> retrofitProvider;

  public LocationsForFeedModule_ProvideLocationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILocationsForFeedService get() {
    return provideLocationsService(retrofitProvider.get());
  }

  public static LocationsForFeedModule_ProvideLocationsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationsForFeedModule_ProvideLocationsServiceFactory(retrofitProvider);
  }

  public static ILocationsForFeedService provideLocationsService(Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(LocationsForFeedModule.INSTANCE.provideLocationsService(retrofit));
  }
}
