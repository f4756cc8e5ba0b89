/*
 * Supplies LifecycleRepository objects through a stateless factory. create() returns the single
 * factory kept in InstanceHolder rather than allocating a new one.
 */
package com.dormevel.app.common.core.appsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifecycleRepository_Factory implements Factory<LifecycleRepository> {
  @Override
  public LifecycleRepository get() {
    // No instance is cached here, so two get() calls yield two distinct LifecycleRepository
    // objects, even though both come from the one shared factory.
    return newInstance();
  }

  public static LifecycleRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LifecycleRepository newInstance() {
    return new LifecycleRepository();
  }

  public static final class InstanceHolder {
    public static final LifecycleRepository_Factory INSTANCE = new LifecycleRepository_Factory();

    public static LifecycleRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
