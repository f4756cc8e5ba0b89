/*
 * Builds a LocationsForFeedRepository for Dagger from a coroutine dispatcher and an
 * ILocationsForFeedDataSource. get() pulls both from providers on each call and passes them
 * straight to the constructor; create() wraps the two providers, and newInstance() builds the
 * repository from values the caller already holds.
 */
package com.dormevel.app.data.locationsforfeed.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class LocationsForFeedRepository_Factory implements Factory<LocationsForFeedRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ILocationsForFeedDataSource> dataSourceProvider;

  public LocationsForFeedRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ILocationsForFeedDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LocationsForFeedRepository get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved before the data
    // source, and their order must match the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static LocationsForFeedRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ILocationsForFeedDataSource> dataSourceProvider) {
    return new LocationsForFeedRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static LocationsForFeedRepository newInstance(CoroutineDispatcher dispatcher,
      ILocationsForFeedDataSource dataSource) {
    // Lets callers that already hold both dependencies skip the providers.
    return new LocationsForFeedRepository(dispatcher, dataSource);
  }
}
