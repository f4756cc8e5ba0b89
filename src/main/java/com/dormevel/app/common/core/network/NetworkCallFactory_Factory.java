/*
 * Supplies NetworkCallFactory objects for Dagger, each built from the CookieProvider that the one
 * stored provider returns when get() is called. create wraps a provider, and newInstance takes a
 * ready CookieProvider.
 */
package com.dormevel.app.common.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkCallFactory_Factory implements Factory<NetworkCallFactory> {
  public final Provider<CookieProvider> cookieProvider;

  public NetworkCallFactory_Factory(Provider<CookieProvider> cookieProvider) {
    this.cookieProvider = cookieProvider;
  }

  @Override
  public NetworkCallFactory get() {
    // Nothing is cached here, so every get() builds a new NetworkCallFactory.
    return newInstance(cookieProvider.get());
  }

  public static NetworkCallFactory_Factory create(Provider<CookieProvider> cookieProvider) {
    return new NetworkCallFactory_Factory(cookieProvider);
  }

  public static NetworkCallFactory newInstance(CookieProvider cookieProvider) {
    return new NetworkCallFactory(cookieProvider);
  }
}
