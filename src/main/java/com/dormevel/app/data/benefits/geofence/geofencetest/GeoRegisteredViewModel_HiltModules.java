/*
 * Registers GeoRegisteredViewModel for Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModel component, maps the class key to the injected instance typed as ViewModel. KeyModule,
 * in the activity-retained component, puts the same class key into the key set that marks which
 * classes can be built this way.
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
    topLevelClass = GeoRegisteredViewModel.class
)
public final class GeoRegisteredViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeoRegisteredViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeoRegisteredViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoRegisteredViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key-set map, so the value is a constant true.
      return true;
    }
  }
}
