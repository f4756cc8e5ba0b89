/*
 * Builds EventsDataSource objects for Dagger. The two service providers are stored when the
 * factory is made, and each get() pulls one value from each, in order, then hands both to
 * newInstance, which calls the constructor. The static create and newInstance let a caller either
 * wrap providers for later use or build directly from values it already has.
 */
package com.dormevel.app.data.events.remote;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsDataSource_Factory implements Factory<EventsDataSource> {
  public final Provider<ICoveoService> coveoServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;

  public EventsDataSource_Factory(Provider<ICoveoService> coveoServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    this.coveoServiceProvider = coveoServiceProvider;
    this.noTokenServicesShareServiceProvider = noTokenServicesShareServiceProvider;
  }

  @Override
  public EventsDataSource get() {
    // Providers are read only here, once per call, so every get() constructs a new
    // EventsDataSource. Whether the two services are shared between calls depends on their own
    // providers.
    return newInstance(coveoServiceProvider.get(), noTokenServicesShareServiceProvider.get());
  }

  public static EventsDataSource_Factory create(Provider<ICoveoService> coveoServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    return new EventsDataSource_Factory(coveoServiceProvider, noTokenServicesShareServiceProvider);
  }

  public static EventsDataSource newInstance(ICoveoService coveoService,
      INoTokenServicesShareService noTokenServicesShareService) {
    return new EventsDataSource(coveoService, noTokenServicesShareService);
  }
}
