/*
 * Registers RemoveFitnessTrackerViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in the ViewModelComponent, adds the view model to the ViewModel map under
 * its class key. KeyModule, in the ActivityRetainedComponent, adds the same class key with the
 * value true to the key set.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RemoveFitnessTrackerViewModel.class
)
public final class RemoveFitnessTrackerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor stops the abstract module from being subclassed outside this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoveFitnessTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveFitnessTrackerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveFitnessTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
