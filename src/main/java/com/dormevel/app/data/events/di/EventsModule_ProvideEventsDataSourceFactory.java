/*
 * Supplies the IEventsDataSource binding by resolving ICoveoService and
 * INoTokenServicesShareService and passing them to the provideEventsDataSource method of the
 * EventsModule object. The result is null-checked before it is returned. create() stores the two
 * providers, and get() reads both on every call.
 */
package com.dormevel.app.data.events.di;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.events.remote.IEventsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here; get() itself keeps nothing, so there is one instance per graph
 * only if the holder of this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventsModule_ProvideEventsDataSourceFactory implements Factory<IEventsDataSource> {
  public final Provider<ICoveoService> coveoServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServiceProvider;

  public EventsModule_ProvideEventsDataSourceFactory(
      Provider<ICoveoService> coveoServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    this.coveoServiceProvider = coveoServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public IEventsDataSource get() {
    return provideEventsDataSource(coveoServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static EventsModule_ProvideEventsDataSourceFactory create(
      Provider<ICoveoService> coveoServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    return new EventsModule_ProvideEventsDataSourceFactory(coveoServiceProvider, noTokenServiceProvider);
  }

  public static IEventsDataSource provideEventsDataSource(ICoveoService coveoService,
      INoTokenServicesShareService noTokenService) {
    // EventsModule is reached through its INSTANCE field rather than a passed-in module.
    // checkNotNullFromProvides throws NullPointerException if that method returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsDataSource(coveoService, noTokenService));
  }
}
