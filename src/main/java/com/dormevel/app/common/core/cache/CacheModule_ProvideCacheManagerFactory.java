/*
 * Stateless Dagger factory for the singleton ICacheManager binding; it takes no inputs and
 * delegates each get() to CacheModule.INSTANCE.provideCacheManager(), caching nothing itself.
 */
package com.dormevel.app.common.core.cache;

import com.dormevel.app.common.core.cache.di.CacheModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideCacheManagerFactory implements Factory<ICacheManager> {
  @Override
  public ICacheManager get() {
    return provideCacheManager();
  }

  public static CacheModule_ProvideCacheManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICacheManager provideCacheManager() {
    // Throws NullPointerException if the module method returns null, so a null ICacheManager never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager());
  }

  /**
   * Lazy holder: the single shared factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CacheModule_ProvideCacheManagerFactory INSTANCE = new CacheModule_ProvideCacheManagerFactory();
  }
}
