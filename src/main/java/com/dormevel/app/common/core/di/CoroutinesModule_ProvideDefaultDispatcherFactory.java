/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher. The scope metadata is empty, so
 * the binding is unscoped. Because the factory needs no inputs, create() returns one shared
 * instance from a lazily initialized holder, while each get() asks the module again.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutinesModule_ProvideDefaultDispatcherFactory create() {
    // Hands out the holder's single instance instead of allocating a new one.
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // A null result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * Nested so that INSTANCE is created only when first requested, and only once.
   */
  public static final class InstanceHolder {
    public static final CoroutinesModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvideDefaultDispatcherFactory();

    public static CoroutinesModule_ProvideDefaultDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
