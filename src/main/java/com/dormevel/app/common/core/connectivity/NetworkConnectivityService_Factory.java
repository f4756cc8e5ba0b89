/*
 * Constructs NetworkConnectivityService objects from a Context pulled from contextProvider at each
 * get(); the factory is unscoped, so every injection that goes through it directly gets its own
 * service.
 */
package com.dormevel.app.common.core.connectivity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityService_Factory implements Factory<NetworkConnectivityService> {
  public final Provider<Context> contextProvider;

  public NetworkConnectivityService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityService get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityService_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityService_Factory(contextProvider);
  }

  /**
   * No Context qualifier is recorded on this binding, unlike the CoreModule factories that name
   * the application Context, so the unqualified Context binding is what gets passed through.
   */
  public static NetworkConnectivityService newInstance(Context context) {
    return new NetworkConnectivityService(context);
  }
}
