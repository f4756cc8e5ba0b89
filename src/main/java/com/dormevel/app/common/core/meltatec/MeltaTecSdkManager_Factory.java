/*
 * Creates MeltaTecSdkManager objects from a Context read from contextProvider on every get(),
 * passing it to the constructor.
 */
package com.dormevel.app.common.core.meltatec;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is set, so each get() creates another MeltaTecSdkManager and two injection points
 * receive two managers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeltaTecSdkManager_Factory implements Factory<MeltaTecSdkManager> {
  /**
   * This Context provider is unqualified; unlike the CoreModule factories, no ApplicationContext
   * qualifier is recorded here.
   */
  public final Provider<Context> contextProvider;

  public MeltaTecSdkManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeltaTecSdkManager get() {
    return newInstance(contextProvider.get());
  }

  public static MeltaTecSdkManager_Factory create(Provider<Context> contextProvider) {
    return new MeltaTecSdkManager_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it calls the constructor directly with
   * the given Context.
   */
  public static MeltaTecSdkManager newInstance(Context context) {
    return new MeltaTecSdkManager(context);
  }
}
