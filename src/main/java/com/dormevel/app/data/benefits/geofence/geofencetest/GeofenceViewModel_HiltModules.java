/*
 * Makes GeofenceViewModel reachable through Hilt's view model lookup. BindsModule, in the
 * ViewModel component, maps the class key to the injected instance as a ViewModel. KeyModule, in
 * the activity-retained component, adds the same class key to the key set, which records that the
 * class is available.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GeofenceViewModel.class
)
public final class GeofenceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeofenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeofenceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeofenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true because only the presence of the class key is used.
      return true;
    }
  }
}
