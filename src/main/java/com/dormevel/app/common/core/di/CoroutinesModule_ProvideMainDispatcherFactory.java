/*
 * Supplies the CoroutineDispatcher qualified as MainDispatcher. It needs no dependencies, so
 * create() returns one shared factory held in a lazily initialized nested class. The binding is
 * unscoped, and each get() delegates to CoroutinesModule without caching.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.MainDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutinesModule_ProvideMainDispatcherFactory create() {
    // Avoids allocation by reusing the holder's instance.
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // A null dispatcher from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideMainDispatcher());
  }

  /**
   * INSTANCE is built once, when this nested class is first accessed.
   */
  public static final class InstanceHolder {
    public static final CoroutinesModule_ProvideMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvideMainDispatcherFactory();

    public static CoroutinesModule_ProvideMainDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
