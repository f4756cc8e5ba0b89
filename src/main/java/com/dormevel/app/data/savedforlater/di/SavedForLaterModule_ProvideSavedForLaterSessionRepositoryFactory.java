/*
 * Supplies ISavedForLaterSessionRepository from SavedForLaterModule, which needs no inputs. The
 * factory therefore holds no providers, and one shared instance serves every caller. create
 * returns that instance, and get defers to the module with a null check on its result.
 */
package com.dormevel.app.data.savedforlater.di;

import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory implements Factory<ISavedForLaterSessionRepository> {
  @Override
  public ISavedForLaterSessionRepository get() {
    return provideSavedForLaterSessionRepository();
  }

  public static SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ISavedForLaterSessionRepository provideSavedForLaterSessionRepository() {
    return Preconditions.checkNotNullFromProvides(SavedForLaterModule.INSTANCE.provideSavedForLaterSessionRepository());
  }

  /**
   * The JVM initializes this nested holder class on first access, so INSTANCE is created lazily
   * and only once, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory INSTANCE = new SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory();

    public static SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
