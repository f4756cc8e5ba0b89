/*
 * Exposes the cache manager binding as an ICacheManager by delegating to provideCacheManager on
 * the module's shared INSTANCE, with no inputs needed. The Singleton scope is metadata only: get()
 * calls the module again each time.
 */
package com.dormevel.app.common.core.cache.di;

import com.dormevel.app.common.core.cache.ICacheManager;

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
    return InstanceHolder.getInstance();
  }

  public static ICacheManager provideCacheManager() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ICacheManager.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager());
  }

  public static final class InstanceHolder {
    public static final CacheModule_ProvideCacheManagerFactory INSTANCE = new CacheModule_ProvideCacheManagerFactory();

    public static CacheModule_ProvideCacheManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
