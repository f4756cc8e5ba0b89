/*
 * Builds GeoRegisteredViewModel for Hilt. get pulls a SavedStateHandle from the stored provider
 * and passes it through newInstance to the view model's constructor. create wraps a provider into
 * this factory.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GeoRegisteredViewModel_Factory implements Factory<GeoRegisteredViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public GeoRegisteredViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GeoRegisteredViewModel get() {
    // The handle is fetched anew on each call, so each view model gets whatever handle the
    // provider gives at that moment rather than one captured when the factory was made.
    return newInstance(savedStateHandleProvider.get());
  }

  public static GeoRegisteredViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GeoRegisteredViewModel_Factory(savedStateHandleProvider);
  }

  public static GeoRegisteredViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GeoRegisteredViewModel(savedStateHandle);
  }
}
