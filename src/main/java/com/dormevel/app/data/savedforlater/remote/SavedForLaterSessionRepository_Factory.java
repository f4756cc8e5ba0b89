/*
 * Creates SavedForLaterSessionRepository through its no-argument constructor. With no dependencies
 * the factory is stateless, so create hands out one shared instance held by InstanceHolder.
 */
package com.dormevel.app.data.savedforlater.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedForLaterSessionRepository_Factory implements Factory<SavedForLaterSessionRepository> {
  @Override
  public SavedForLaterSessionRepository get() {
    // Every get builds a new SavedForLaterSessionRepository; only the factory is shared, not its
    // products.
    return newInstance();
  }

  public static SavedForLaterSessionRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SavedForLaterSessionRepository newInstance() {
    return new SavedForLaterSessionRepository();
  }

  public static final class InstanceHolder {
    public static final SavedForLaterSessionRepository_Factory INSTANCE = new SavedForLaterSessionRepository_Factory();

    public static SavedForLaterSessionRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
