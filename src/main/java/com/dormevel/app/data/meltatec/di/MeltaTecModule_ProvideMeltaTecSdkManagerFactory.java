/*
 * Supplies the MeltaTecSdkManager binding by resolving a Context and passing it to
 * provideMeltaTecSdkManager on the held MeltaTecModule, then null-checking the result.
 */
package com.dormevel.app.data.meltatec.di;

import android.content.Context;

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Context is the only injected dependency, so the ApplicationContext qualifier recorded here marks
 * it, and its provider must yield the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MeltaTecModule_ProvideMeltaTecSdkManagerFactory implements Factory<MeltaTecSdkManager> {
  public final MeltaTecModule module;

  public final Provider<Context> contextProvider;

  public MeltaTecModule_ProvideMeltaTecSdkManagerFactory(MeltaTecModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeltaTecSdkManager get() {
    // Reads the Context on each call; keeping one manager per graph depends on the Singleton scope
    // being applied by the holder of this factory.
    return provideMeltaTecSdkManager(module, contextProvider.get());
  }

  public static MeltaTecModule_ProvideMeltaTecSdkManagerFactory create(MeltaTecModule module,
      Provider<Context> contextProvider) {
    return new MeltaTecModule_ProvideMeltaTecSdkManagerFactory(module, contextProvider);
  }

  public static MeltaTecSdkManager provideMeltaTecSdkManager(MeltaTecModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecSdkManager(context));
  }
}
