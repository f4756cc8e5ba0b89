/*
 * Hands out AppSessionRepository objects, which need no dependencies, so the factory holds no
 * fields and create() gives every caller one shared copy.
 */
package com.dormevel.app.common.core.appsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSessionRepository_Factory implements Factory<AppSessionRepository> {
  @Override
  public AppSessionRepository get() {
    return newInstance();
  }

  public static AppSessionRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AppSessionRepository newInstance() {
    return new AppSessionRepository();
  }

  /**
   * This nested holder class delays building the shared factory until create() first reads it,
   * relying on Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final AppSessionRepository_Factory INSTANCE = new AppSessionRepository_Factory();

    public static AppSessionRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
