/*
 * Exposes AppsFlyerModule's provideAppsFlyerEventManager as a provider of AppsFlyerEventManager.
 * The module instance is held directly. The Context, qualified as the application context, and the
 * AppsFlyerLib instance come from providers that are resolved on each get(). Although the binding
 * is marked Singleton, this class keeps no instance of its own and calls the module on every
 * get().
 */
package com.dormevel.app.data.appsflyer;

import android.content.Context;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerModule_ProvideAppsFlyerEventManagerFactory implements Factory<AppsFlyerEventManager> {
  public final AppsFlyerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsFlyerModule_ProvideAppsFlyerEventManagerFactory(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerEventManager get() {
    return provideAppsFlyerEventManager(module, contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AppsFlyerModule_ProvideAppsFlyerEventManagerFactory create(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerEventManagerFactory(module, contextProvider, appsFlyerLibProvider);
  }

  public static AppsFlyerEventManager provideAppsFlyerEventManager(AppsFlyerModule instance,
      Context context, AppsFlyerLib appsFlyerLib) {
    // The module's result goes through checkNotNullFromProvides, so a null return throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerEventManager(context, appsFlyerLib));
  }
}
