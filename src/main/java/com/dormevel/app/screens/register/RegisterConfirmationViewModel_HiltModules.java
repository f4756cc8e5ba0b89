/*
 * Registers RegisterConfirmationViewModel with Hilt. BindsModule puts it into the view model
 * component's ViewModel map under its class key, and KeyModule adds that key to the
 * activity-retained component's view model key set.
 */
package com.dormevel.app.screens.register;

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
    topLevelClass = RegisterConfirmationViewModel.class
)
public final class RegisterConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a lazy class key, so the map entry is keyed by class name and the class is loaded only
     * when that entry is used.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegisterConfirmationViewModel.class)
    public abstract ViewModel binds(RegisterConfirmationViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is just a marker. Only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegisterConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
