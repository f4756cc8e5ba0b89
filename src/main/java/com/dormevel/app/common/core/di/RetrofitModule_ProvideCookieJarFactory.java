/*
 * Supplies the CookieProvider from RetrofitModule.INSTANCE with no inputs;
 * RetrofitModule_ProvideNetworkCallFactoryFactory takes it as input. The fieldless factory is
 * shared through InstanceHolder.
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
public final class RetrofitModule_ProvideCookieJarFactory implements Factory<CookieProvider> {
  @Override
  public CookieProvider get() {
    return provideCookieJar();
  }

  /**
   * No state to keep, so every caller gets the same factory object.
   */
  public static RetrofitModule_ProvideCookieJarFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CookieProvider provideCookieJar() {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCookieJar());
  }

  public static final class InstanceHolder {
    public static final RetrofitModule_ProvideCookieJarFactory INSTANCE = new RetrofitModule_ProvideCookieJarFactory();

    public static RetrofitModule_ProvideCookieJarFactory getInstance() {
      return INSTANCE;
    }
  }
}
