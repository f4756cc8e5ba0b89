/*
 * Supplies BottomSheetRepository objects, which take no constructor arguments. The factory
 * therefore keeps no fields, and create() returns one shared factory instead of a new one.
 */
package com.dormevel.app.common.core.appsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetRepository_Factory implements Factory<BottomSheetRepository> {
  @Override
  public BottomSheetRepository get() {
    return newInstance();
  }

  public static BottomSheetRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BottomSheetRepository newInstance() {
    return new BottomSheetRepository();
  }

  /**
   * Java initializes this holder only when create() first reads it, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final BottomSheetRepository_Factory INSTANCE = new BottomSheetRepository_Factory();

    public static BottomSheetRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
