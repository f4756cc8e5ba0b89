/*
 * Registers ChangeLocationViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into a map of ViewModel keyed
 * by its class so Hilt can build it on request. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key to a key set with the marker value true.
 */
package com.dormevel.app.screens.changelocation;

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
    topLevelClass = ChangeLocationViewModel.class
)
public final class ChangeLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
