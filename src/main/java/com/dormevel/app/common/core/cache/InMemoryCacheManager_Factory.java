/*
 * Hands out InMemoryCacheManager objects that need no dependencies; the factory holds no state, so
 * create() returns one shared instance. The Singleton scope is recorded as metadata, yet get()
 * still builds a new manager on every call.
 */
package com.dormevel.app.common.core.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InMemoryCacheManager_Factory implements Factory<InMemoryCacheManager> {
  @Override
  public InMemoryCacheManager get() {
    return newInstance();
  }

  public static InMemoryCacheManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryCacheManager newInstance() {
    return new InMemoryCacheManager();
  }

  /**
   * The JVM initialises this nested holder on first access, so the shared factory is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final InMemoryCacheManager_Factory INSTANCE = new InMemoryCacheManager_Factory();

    public static InMemoryCacheManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
