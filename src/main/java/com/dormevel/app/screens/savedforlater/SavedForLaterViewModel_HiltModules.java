/*
 * Registers SavedForLaterViewModel with Hilt through two map contributions, both keyed by the view
 * model class through LazyClassKey. KeyModule, installed in the activity-retained component, adds
 * the class to the key set of Hilt view models. BindsModule, in the view model component, maps the
 * same key to the concrete instance typed as ViewModel.
 */
package com.dormevel.app.screens.savedforlater;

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
    topLevelClass = SavedForLaterViewModel.class
)
public final class SavedForLaterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor blocks instantiation, which is not needed because provide is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedForLaterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information of its own; only the key matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedForLaterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedForLaterViewModel vm);
  }
}
