/*
 * Builds a LocationsForFeedDataSource for Dagger by taking an ILocationsForFeedService from the
 * stored provider each time get() runs and handing it to the constructor.
 */
package com.dormevel.app.data.locationsforfeed.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationsForFeedDataSource_Factory implements Factory<LocationsForFeedDataSource> {
  // This provider is queried on every get(), so whether data sources share one service instance
  // depends on how the provider is scoped.
  public final Provider<ILocationsForFeedService> serviceProvider;

  public LocationsForFeedDataSource_Factory(Provider<ILocationsForFeedService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationsForFeedDataSource get() {
    // The empty scope metadata marks the binding unscoped, so each call builds a fresh data
    // source.
    return newInstance(serviceProvider.get());
  }

  public static LocationsForFeedDataSource_Factory create(
      Provider<ILocationsForFeedService> serviceProvider) {
    return new LocationsForFeedDataSource_Factory(serviceProvider);
  }

  public static LocationsForFeedDataSource newInstance(ILocationsForFeedService service) {
    return new LocationsForFeedDataSource(service);
  }
}
