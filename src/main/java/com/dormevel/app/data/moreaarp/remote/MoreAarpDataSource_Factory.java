/*
 * Builds MoreAarpDataSource objects for Dagger from an IAarpNoTokenService provider. get() pulls
 * one service from the provider and passes it to newInstance, which calls the constructor.
 * create() only wraps the provider and does not resolve it.
 */
package com.dormevel.app.data.moreaarp.remote;

import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreAarpDataSource_Factory implements Factory<MoreAarpDataSource> {
  /**
   * This provider is resolved on every get() call, so whether data sources share one service
   * depends on how that provider is scoped.
   */
  public final Provider<IAarpNoTokenService> serviceProvider;

  public MoreAarpDataSource_Factory(Provider<IAarpNoTokenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MoreAarpDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static MoreAarpDataSource_Factory create(
      Provider<IAarpNoTokenService> serviceProvider) {
    return new MoreAarpDataSource_Factory(serviceProvider);
  }

  public static MoreAarpDataSource newInstance(IAarpNoTokenService service) {
    return new MoreAarpDataSource(service);
  }
}
