/*
 * Supplies the constant true that KeyModule contributes for SyncFitnessTrackerViewModel to the
 * HiltViewModelMap key set, wrapped as a Factory of Boolean. The factory has no state, so create
 * always returns the single instance held in InstanceHolder, and get delegates to provide.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SyncFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SyncFitnessTrackerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final SyncFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SyncFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
