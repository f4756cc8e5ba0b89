/*
 * Exposes the SavedForLaterModule binding for ISavedForLaterDataSource. get resolves the
 * ISavedForLaterService provider and passes the service to provideSavedForLaterDataSource on
 * SavedForLaterModule.INSTANCE. The Singleton scope metadata tells the component to keep one
 * result, so this factory itself does no caching.
 */
package com.dormevel.app.data.savedforlater.di;

import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SavedForLaterModule_ProvideSavedForLaterDataSourceFactory implements Factory<ISavedForLaterDataSource> {
  public final Provider<ISavedForLaterService> savedForLaterServiceProvider;

  public SavedForLaterModule_ProvideSavedForLaterDataSourceFactory(
      Provider<ISavedForLaterService> savedForLaterServiceProvider) {
    this.savedForLaterServiceProvider = savedForLaterServiceProvider;
  }

  @Override
  public ISavedForLaterDataSource get() {
    return provideSavedForLaterDataSource(savedForLaterServiceProvider.get());
  }

  public static SavedForLaterModule_ProvideSavedForLaterDataSourceFactory create(
      Provider<ISavedForLaterService> savedForLaterServiceProvider) {
    return new SavedForLaterModule_ProvideSavedForLaterDataSourceFactory(savedForLaterServiceProvider);
  }

  public static ISavedForLaterDataSource provideSavedForLaterDataSource(
      ISavedForLaterService savedForLaterService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source fails at injection time instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(SavedForLaterModule.INSTANCE.provideSavedForLaterDataSource(savedForLaterService));
  }
}
