/*
 * Registers BottomWebViewModel with Hilt's ViewModel lookup. KeyModule adds its class key to the
 * key set in the activity-retained component, and BindsModule maps the same key to the ViewModel
 * instance in the ViewModel component.
 */
package com.dormevel.app.screens.bottomweb;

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
    topLevelClass = BottomWebViewModel.class
)
public final class BottomWebViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true purely as a presence marker.
     */
    @Provides
    @LazyClassKey(BottomWebViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the class key to the injectable BottomWebViewModel, cast to ViewModel.
     */
    @Binds
    @LazyClassKey(BottomWebViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(BottomWebViewModel vm);
  }
}
