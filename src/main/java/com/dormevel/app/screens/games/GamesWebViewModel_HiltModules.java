/*
 * Registers GamesWebViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the concrete instance in the view model component. LazyClassKey keys both entries by class
 * name.
 */
package com.dormevel.app.screens.games;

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
    topLevelClass = GamesWebViewModel.class
)
public final class GamesWebViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor blocks instantiation, and since provide() is static no module
     * instance is needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GamesWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(GamesWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GamesWebViewModel vm);
  }
}
