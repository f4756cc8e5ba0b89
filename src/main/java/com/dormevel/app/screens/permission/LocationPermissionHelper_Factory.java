/*
 * Builds LocationPermissionHelper objects from a single Context provider. get() resolves the
 * Context on each call and passes it to newInstance(), which calls the constructor, so each get()
 * returns a new helper.
 */
package com.dormevel.app.screens.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionHelper_Factory implements Factory<LocationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public LocationPermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionHelper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; the Context is first requested when get() runs.
   */
  public static LocationPermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationPermissionHelper_Factory(contextProvider);
  }

  public static LocationPermissionHelper newInstance(Context context) {
    return new LocationPermissionHelper(context);
  }
}
