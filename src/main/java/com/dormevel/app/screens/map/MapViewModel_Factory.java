/*
 * Dagger factory that creates MapViewModel objects, each from a SavedStateHandle taken from the
 * stored provider. create wraps the constructor, and newInstance builds directly from a handle
 * without using the provider.
 */
package com.dormevel.app.screens.map;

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
    "cast"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public MapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Pulls a handle on every call and returns a new view model. Nothing is kept between calls.
  @Override
  public MapViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MapViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapViewModel_Factory(savedStateHandleProvider);
  }

  public static MapViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MapViewModel(savedStateHandle);
  }
}
