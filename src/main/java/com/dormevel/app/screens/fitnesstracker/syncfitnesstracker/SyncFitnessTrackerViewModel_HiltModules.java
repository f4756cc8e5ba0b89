/*
 * Registers SyncFitnessTrackerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, binds the view model into the ViewModel map
 * under its class key. KeyModule, installed in the ActivityRetainedComponent, adds the same key to
 * the key set with the value true.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker;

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
    topLevelClass = SyncFitnessTrackerViewModel.class
)
public final class SyncFitnessTrackerViewModel_HiltModules {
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
    @LazyClassKey(SyncFitnessTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SyncFitnessTrackerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncFitnessTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
