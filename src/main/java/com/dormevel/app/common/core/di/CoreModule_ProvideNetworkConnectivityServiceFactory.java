/*
 * Supplies an INetworkConnectivityService by passing the application Context from its provider to
 * CoreModule's provide method. The singleton scope is recorded only as metadata. get() runs the
 * module method on every call, so reuse of a single service depends on whoever holds this factory.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideNetworkConnectivityServiceFactory implements Factory<INetworkConnectivityService> {
  /**
   * Construction only stores this provider; the Context is read each time get() runs.
   */
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideNetworkConnectivityServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INetworkConnectivityService get() {
    return provideNetworkConnectivityService(contextProvider.get());
  }

  public static CoreModule_ProvideNetworkConnectivityServiceFactory create(
      Provider<Context> contextProvider) {
    // Same result as calling the constructor directly; this is the static entry point that builds
    // the factory around its provider.
    return new CoreModule_ProvideNetworkConnectivityServiceFactory(contextProvider);
  }

  public static INetworkConnectivityService provideNetworkConnectivityService(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideNetworkConnectivityService(context));
  }
}
