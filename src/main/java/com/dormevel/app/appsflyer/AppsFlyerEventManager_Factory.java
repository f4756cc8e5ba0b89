/*
 * Builds AppsFlyerEventManager objects for Dagger from a Context provider and an AppsFlyerLib
 * provider. get() resolves both providers and hands the values to newInstance(), which calls the
 * manager's constructor, while create() only wraps the two providers.
 */
package com.dormevel.app.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerEventManager_Factory implements Factory<AppsFlyerEventManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsFlyerEventManager_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerEventManager get() {
    // Nothing is cached here, so each call asks both providers again and returns a new manager. By
    // Java's left-to-right argument order, the context provider is asked first.
    return newInstance(contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AppsFlyerEventManager_Factory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsFlyerEventManager_Factory(contextProvider, appsFlyerLibProvider);
  }

  public static AppsFlyerEventManager newInstance(Context context, AppsFlyerLib appsFlyerLib) {
    return new AppsFlyerEventManager(context, appsFlyerLib);
  }
}
