/*
 * Creates a SharedPreferencesRepository from an Android Context by calling its constructor. No
 * scope is recorded, so each get call builds a new repository and asks the context provider again.
 * The static newInstance lets a caller that already holds a Context skip the provider.
 */
package com.dormevel.app.data.preferences.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  /**
   * No qualifier is recorded, so this is whatever unqualified Context binding the graph supplies.
   */
  public final Provider<Context> contextProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider);
  }

  public static SharedPreferencesRepository newInstance(Context context) {
    return new SharedPreferencesRepository(context);
  }
}
