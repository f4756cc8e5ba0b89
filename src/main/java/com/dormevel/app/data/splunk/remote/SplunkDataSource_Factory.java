/*
 * Supplies SplunkDataSource instances to Dagger. create() wraps a Provider of ISplunkService, and
 * each get() asks that Provider for a service and hands it to newInstance(). newInstance() calls
 * the constructor directly, with no Provider involved.
 */
package com.dormevel.app.data.splunk.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplunkDataSource_Factory implements Factory<SplunkDataSource> {
  public final Provider<ISplunkService> serviceProvider;

  public SplunkDataSource_Factory(Provider<ISplunkService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplunkDataSource get() {
    // Nothing is cached here, so every call does a fresh Provider lookup and returns a new data
    // source.
    return newInstance(serviceProvider.get());
  }

  public static SplunkDataSource_Factory create(Provider<ISplunkService> serviceProvider) {
    return new SplunkDataSource_Factory(serviceProvider);
  }

  public static SplunkDataSource newInstance(ISplunkService service) {
    return new SplunkDataSource(service);
  }
}
