/*
 * Supplies a LocationPermissionHelper by passing the ApplicationContext-qualified Context to
 * LocationModule.INSTANCE.provideLocationPermissionHelper. get() takes a context from the provider
 * on every call, and the static method rejects a null result. The Singleton scope appears only as
 * metadata, and this class keeps no helper between calls.
 */
package com.dormevel.app.data.locationpermission.remote.di;

import android.content.Context;

import com.dormevel.app.screens.permission.LocationPermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationModule_ProvideLocationPermissionHelperFactory implements Factory<LocationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationPermissionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionHelper get() {
    return provideLocationPermissionHelper(contextProvider.get());
  }

  public static LocationModule_ProvideLocationPermissionHelperFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationPermissionHelperFactory(contextProvider);
  }

  public static LocationPermissionHelper provideLocationPermissionHelper(Context context) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // helper handed to dependents.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationPermissionHelper(context));
  }
}
