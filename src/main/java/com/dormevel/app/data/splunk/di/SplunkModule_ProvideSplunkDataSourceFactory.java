/*
 * Yields the remote data source by fetching the service from its provider and passing it to the
 * matching provide method on the module's INSTANCE. Each get() call repeats that call. This class
 * does not apply the recorded Singleton scope. The empty qualifier metadata means the service is
 * an unqualified binding.
 */
package com.dormevel.app.data.splunk.di;

import com.dormevel.app.data.splunk.remote.ISplunkDataSource;
import com.dormevel.app.data.splunk.remote.ISplunkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplunkModule_ProvideSplunkDataSourceFactory implements Factory<ISplunkDataSource> {
  public final Provider<ISplunkService> serviceProvider;

  public SplunkModule_ProvideSplunkDataSourceFactory(Provider<ISplunkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ISplunkDataSource get() {
    return provideSplunkDataSource(serviceProvider.get());
  }

  public static SplunkModule_ProvideSplunkDataSourceFactory create(
      Provider<ISplunkService> serviceProvider) {
    return new SplunkModule_ProvideSplunkDataSourceFactory(serviceProvider);
  }

  public static ISplunkDataSource provideSplunkDataSource(ISplunkService service) {
    // A null return from the module method surfaces as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SplunkModule.INSTANCE.provideSplunkDataSource(service));
  }
}
