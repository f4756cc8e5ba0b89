/*
 * Input-free Dagger factory for the singleton CookieProvider binding; each get() calls
 * NetworkModule.INSTANCE.providesCookieJar() and rejects a null result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.CookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCookieJarFactory implements Factory<CookieProvider> {
  @Override
  public CookieProvider get() {
    return providesCookieJar();
  }

  public static NetworkModule_ProvidesCookieJarFactory create() {
    // Returns the same stateless holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CookieProvider providesCookieJar() {
    // A null CookieProvider from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCookieJar());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call via the holder class.
     */
    private static final NetworkModule_ProvidesCookieJarFactory INSTANCE = new NetworkModule_ProvidesCookieJarFactory();
  }
}
