/*
 * Exposes AppsFlyerModule's provideAppsFlyerInstance as a provider of AppsFlyerLib. It needs only
 * the module instance it was built with and has no other dependencies.
 */
package com.dormevel.app.data.appsflyer;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerModule_ProvideAppsFlyerInstanceFactory implements Factory<AppsFlyerLib> {
  public final AppsFlyerModule module;

  public AppsFlyerModule_ProvideAppsFlyerInstanceFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerInstance(module);
  }

  public static AppsFlyerModule_ProvideAppsFlyerInstanceFactory create(AppsFlyerModule module) {
    return new AppsFlyerModule_ProvideAppsFlyerInstanceFactory(module);
  }

  /**
   * Calls the module method each time and throws NullPointerException if it returns null. No
   * Singleton reuse happens in this class.
   */
  public static AppsFlyerLib provideAppsFlyerInstance(AppsFlyerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerInstance());
  }
}
