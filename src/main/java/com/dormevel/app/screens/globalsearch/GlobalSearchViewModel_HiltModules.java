/*
 * Registers GlobalSearchViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, puts the class into the key set. BindsModule, in the view model
 * component, maps the same class key to the concrete instance as a ViewModel. LazyClassKey keys
 * both entries by class name.
 */
package com.dormevel.app.screens.globalsearch;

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
    topLevelClass = GlobalSearchViewModel.class
)
public final class GlobalSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlobalSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps the abstract module from being instantiated or subclassed
     * elsewhere. binds() is abstract because only its signature is needed to bind
     * GlobalSearchViewModel as ViewModel.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlobalSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalSearchViewModel vm);
  }
}
