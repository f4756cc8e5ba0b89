/*
 * Registers ApiErrorSheetContentViewModel with Hilt's view model support through two nested
 * modules. BindsModule, installed in ViewModelComponent, adds the view model to a map of ViewModel
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * to the HiltViewModelMap key set.
 */
package com.dormevel.app.common.screens.apierror;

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
    topLevelClass = ApiErrorSheetContentViewModel.class
)
public final class ApiErrorSheetContentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The private constructor stops the module from being instantiated; Dagger uses only its
     * abstract binding method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApiErrorSheetContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApiErrorSheetContentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Also private, because only the static provide method is needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApiErrorSheetContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information of its own; the entry exists to put the class key
      // into the key set.
      return true;
    }
  }
}
