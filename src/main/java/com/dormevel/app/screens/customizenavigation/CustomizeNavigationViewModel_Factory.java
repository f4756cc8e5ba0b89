/*
 * Builds CustomizeNavigationViewModel objects from a preferences repository provider and a
 * TourStateManager provider. get resolves both providers once per call and hands them to
 * newInstance, which calls the view model constructor, so every get returns a new view model.
 * create is a static alternative to the constructor.
 */
package com.dormevel.app.screens.customizenavigation;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.tour.TourStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeNavigationViewModel_Factory implements Factory<CustomizeNavigationViewModel> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  /**
   * Keeps the two providers without calling them, so neither dependency is created until get runs.
   */
  public CustomizeNavigationViewModel_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
  }

  @Override
  public CustomizeNavigationViewModel get() {
    return newInstance(sharedPreferencesRepositoryProvider.get(), tourStateManagerProvider.get());
  }

  public static CustomizeNavigationViewModel_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider) {
    return new CustomizeNavigationViewModel_Factory(sharedPreferencesRepositoryProvider, tourStateManagerProvider);
  }

  /**
   * Needs no providers: passes the two objects straight to the constructor in the same order.
   */
  public static CustomizeNavigationViewModel newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository, TourStateManager tourStateManager) {
    return new CustomizeNavigationViewModel(sharedPreferencesRepository, tourStateManager);
  }
}
