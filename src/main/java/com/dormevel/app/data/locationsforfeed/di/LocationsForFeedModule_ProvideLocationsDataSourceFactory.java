/*
 * Turns an ILocationsForFeedService into an ILocationsForFeedDataSource by delegating to
 * LocationsForFeedModule.INSTANCE.provideLocationsDataSource. get() takes the service from its
 * provider on every call, and the static method rejects a null return. The binding is recorded as
 * Singleton-scoped, but this factory itself caches nothing.
 */
package com.dormevel.app.data.locationsforfeed.di;

import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedDataSource;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsForFeedModule_ProvideLocationsDataSourceFactory implements Factory<ILocationsForFeedDataSource> {
  public final Provider<ILocationsForFeedService> serviceProvider;

  public LocationsForFeedModule_ProvideLocationsDataSourceFactory(
      Provider<ILocationsForFeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ILocationsForFeedDataSource get() {
    return provideLocationsDataSource(serviceProvider.get());
  }

  public static LocationsForFeedModule_ProvideLocationsDataSourceFactory create(
      Provider<ILocationsForFeedService> serviceProvider) {
    return new LocationsForFeedModule_ProvideLocationsDataSourceFactory(serviceProvider);
  }

  public static ILocationsForFeedDataSource provideLocationsDataSource(
      ILocationsForFeedService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. This
    // keeps a missing data source from reaching its dependents.
    return Preconditions.checkNotNullFromProvides(LocationsForFeedModule.INSTANCE.provideLocationsDataSource(service));
  }
}
