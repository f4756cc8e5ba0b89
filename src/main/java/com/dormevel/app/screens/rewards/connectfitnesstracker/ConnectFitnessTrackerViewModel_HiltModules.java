/*
 * Registers ConnectFitnessTrackerViewModel with Hilt in two halves. KeyModule adds the class to
 * the key set in the activity-retained component, marking it as a Hilt-injected ViewModel.
 * BindsModule maps the same class key to the concrete instance in the ViewModel component, so
 * Hilt's ViewModel factory can create it.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker;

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
    topLevelClass = ConnectFitnessTrackerViewModel.class
)
public final class ConnectFitnessTrackerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectFitnessTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; true is a placeholder value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectFitnessTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectFitnessTrackerViewModel vm);
  }
}
