/*
 * Constructs SavedForLaterDataSource directly from an ISavedForLaterService, alongside the
 * module's provideSavedForLaterDataSource binding for the interface. get resolves the service
 * provider and calls newInstance.
 */
package com.dormevel.app.data.savedforlater.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedForLaterDataSource_Factory implements Factory<SavedForLaterDataSource> {
  public final Provider<ISavedForLaterService> savedForLaterServiceProvider;

  public SavedForLaterDataSource_Factory(
      Provider<ISavedForLaterService> savedForLaterServiceProvider) {
    this.savedForLaterServiceProvider = savedForLaterServiceProvider;
  }

  @Override
  public SavedForLaterDataSource get() {
    // Each call resolves the service again and returns a new SavedForLaterDataSource, since the
    // empty scope metadata adds no caching.
    return newInstance(savedForLaterServiceProvider.get());
  }

  public static SavedForLaterDataSource_Factory create(
      Provider<ISavedForLaterService> savedForLaterServiceProvider) {
    return new SavedForLaterDataSource_Factory(savedForLaterServiceProvider);
  }

  public static SavedForLaterDataSource newInstance(ISavedForLaterService savedForLaterService) {
    return new SavedForLaterDataSource(savedForLaterService);
  }
}
