/*
 * Dagger factory for an okhttp3 Call.Factory built around a CookieProvider. The empty
 * @ScopeMetadata marks it unscoped, so each get() asks the cookie provider again and returns
 * whatever NetworkModule.INSTANCE.providesNetworkCallFactory builds for it.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.CookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Call;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNetworkCallFactoryFactory implements Factory<Call.Factory> {
  /**
   * Cookie store supplier; whether calls share one CookieProvider depends on that provider's own
   * scoping, not on this factory.
   */
  private final Provider<CookieProvider> cookieJarProvider;

  public NetworkModule_ProvidesNetworkCallFactoryFactory(
      Provider<CookieProvider> cookieJarProvider) {
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public Call.Factory get() {
    // No caching: two get() calls invoke the module method twice.
    return providesNetworkCallFactory(cookieJarProvider.get());
  }

  public static NetworkModule_ProvidesNetworkCallFactoryFactory create(
      Provider<CookieProvider> cookieJarProvider) {
    return new NetworkModule_ProvidesNetworkCallFactoryFactory(cookieJarProvider);
  }

  public static Call.Factory providesNetworkCallFactory(CookieProvider cookieJar) {
    // Null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkCallFactory(cookieJar));
  }
}
