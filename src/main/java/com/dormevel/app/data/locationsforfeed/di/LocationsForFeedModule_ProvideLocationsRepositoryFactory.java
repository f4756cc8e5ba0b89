/*
 * Supplies an ILocationsForFeedRepository by passing an IoDispatcher-qualified CoroutineDispatcher
 * and a LocationsForFeedDataSource to LocationsForFeedModule.INSTANCE.provideLocationsRepository.
 * get() resolves the dispatcher first, then the data source, and delegates to the static method,
 * which rejects a null result. No repository instance is held between calls.
 */
package com.dormevel.app.data.locationsforfeed.di;

import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.locationsforfeed.remote.LocationsForFeedDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class LocationsForFeedModule_ProvideLocationsRepositoryFactory implements Factory<ILocationsForFeedRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is typed to the concrete class LocationsForFeedDataSource. That is a different
   * binding key from the ILocationsForFeedDataSource returned by the data-source factory in this
   * package, so Dagger looks the two up separately.
   */
  public final Provider<LocationsForFeedDataSource> dataSourceProvider;

  public LocationsForFeedModule_ProvideLocationsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationsForFeedDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ILocationsForFeedRepository get() {
    return provideLocationsRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static LocationsForFeedModule_ProvideLocationsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocationsForFeedDataSource> dataSourceProvider) {
    return new LocationsForFeedModule_ProvideLocationsRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static ILocationsForFeedRepository provideLocationsRepository(
      CoroutineDispatcher dispatcher, LocationsForFeedDataSource dataSource) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // repository being returned from get().
    return Preconditions.checkNotNullFromProvides(LocationsForFeedModule.INSTANCE.provideLocationsRepository(dispatcher, dataSource));
  }
}
