/*
 * Builds NotificationPermissionHelper objects from a Context provider and a shared-preferences
 * repository provider. create() only stores the two providers. get() resolves both on each call
 * and passes them to newInstance(), which calls the constructor, so each get() returns a new
 * helper.
 */
package com.dormevel.app.screens.permission;

import android.content.Context;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionHelper_Factory implements Factory<NotificationPermissionHelper> {
  public final Provider<Context> contextProvider;

  /**
   * Like the Context, the repository is requested lazily, at get() time.
   */
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public NotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public NotificationPermissionHelper get() {
    // The order of the two arguments follows the constructor: Context first, then the repository.
    // Because their types differ, a swap would fail to compile.
    return newInstance(contextProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static NotificationPermissionHelper_Factory create(Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NotificationPermissionHelper_Factory(contextProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Creates the helper directly from an existing Context and repository, without going through the
   * providers.
   */
  public static NotificationPermissionHelper newInstance(Context context,
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new NotificationPermissionHelper(context, sharedPreferencesRepository);
  }
}
