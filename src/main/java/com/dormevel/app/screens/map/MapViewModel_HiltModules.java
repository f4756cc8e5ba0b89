/*
 * Registers MapViewModel with Hilt through two modules. One binds it into the class-keyed
 * ViewModel map inside the ViewModel component. The other records its key in a key set held at
 * activity-retained level.
 */
package com.dormevel.app.screens.map;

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

@OriginatingElement(topLevelClass = MapViewModel.class)
public final class MapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor stops instantiation. Dagger reads only the abstract binding below.
     */
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger places the injected MapViewModel into the map as a ViewModel, under a
     * key taken lazily from its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor stops instantiation; only the static provide method is used.
     */
    private KeyModule() {
    }

    /**
     * The boolean is always true; what this contributes is the presence of MapViewModel's key in
     * the KeySet-qualified map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
