/*
 * Registers AddToGoogleWalletViewModel with Hilt's view-model lookup through two map entries, both
 * keyed lazily by the view model class. BindsModule is installed in the ViewModelComponent and
 * maps that key to the view model as a ViewModel. KeyModule is installed in the
 * ActivityRetainedComponent and adds the same key to the HiltViewModelMap.KeySet map.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet;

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
    topLevelClass = AddToGoogleWalletViewModel.class
)
public final class AddToGoogleWalletViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic of its own; the instance comes from the component's binding
     * for AddToGoogleWalletViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddToGoogleWalletViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddToGoogleWalletViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddToGoogleWalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the registration, and the value is always the constant true.
      return true;
    }
  }
}
