/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher. It has no inputs, so one shared
 * factory from the nested holder serves every create() call. The scope metadata is empty and get()
 * calls CoroutinesModule each time, so nothing here keeps the dispatcher.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutinesModule_ProvideIODispatcherFactory create() {
    // Always returns the holder's single instance.
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideIODispatcher() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideIODispatcher());
  }

  /**
   * The JVM initializes this holder on first use, which creates INSTANCE lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final CoroutinesModule_ProvideIODispatcherFactory INSTANCE = new CoroutinesModule_ProvideIODispatcherFactory();

    public static CoroutinesModule_ProvideIODispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
