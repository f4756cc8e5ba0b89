/*
 * Supplies the constant true that KeyModule contributes for RemoveFitnessTrackerViewModel to the
 * HiltViewModelMap key set, as a Factory of Boolean. The factory holds no state, so create always
 * returns one shared instance kept in InstanceHolder. Its get method delegates to the static
 * provide method.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoveFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RemoveFitnessTrackerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final RemoveFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RemoveFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
