/*
 * Supplies DialogRepository objects that have no dependencies. Because the factory holds no state,
 * every create() call returns the same factory.
 */
package com.dormevel.app.common.core.appsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogRepository_Factory implements Factory<DialogRepository> {
  @Override
  public DialogRepository get() {
    // The factory is shared, but the repository is not: each get() call constructs a new
    // DialogRepository.
    return newInstance();
  }

  public static DialogRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DialogRepository newInstance() {
    return new DialogRepository();
  }

  public static final class InstanceHolder {
    public static final DialogRepository_Factory INSTANCE = new DialogRepository_Factory();

    public static DialogRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
