/*
 * Registers LocationPermissionViewModel with Hilt's view model lookup using the class as the key.
 * BindsModule, installed in ViewModelComponent, places the injected instance into the ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, adds the same class to the key set,
 * marking it as an injectable view model before any instance is requested.
 */
package com.dormevel.app.screens.permission;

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
    topLevelClass = LocationPermissionViewModel.class
)
public final class LocationPermissionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor blocks instantiation; the module is used only through its abstract
     * binding method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationPermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationPermissionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true as a marker; only the presence of the LocationPermissionViewModel key
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
