/*
 * Supplies the ILifecycleRepository binding from CoreModule, which needs no inputs. Because of
 * that, create() hands out one shared factory instance from the nested holder. Each get() still
 * calls the module method again, because the factory stores no result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.ILifecycleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLifecycleRepositoryFactory implements Factory<ILifecycleRepository> {
  @Override
  public ILifecycleRepository get() {
    return provideLifecycleRepository();
  }

  public static CoreModule_ProvideLifecycleRepositoryFactory create() {
    // Returns the holder's instance instead of allocating a new one, since the factory has no
    // fields.
    return InstanceHolder.getInstance();
  }

  public static ILifecycleRepository provideLifecycleRepository() {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLifecycleRepository());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final CoreModule_ProvideLifecycleRepositoryFactory INSTANCE = new CoreModule_ProvideLifecycleRepositoryFactory();

    public static CoreModule_ProvideLifecycleRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
