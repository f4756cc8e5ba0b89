/*
 * Registers RenbeNoListViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds the class to the key set that marks it as an injectable view
 * model. BindsModule, installed in the view model component, maps the same class key to the
 * concrete view model bound as a ViewModel. Both entries use one class key, so a class found in
 * the key set has a matching binding.
 */
package com.dormevel.app.screens.benefits.nearbybenefitslist;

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
    topLevelClass = RenbeNoListViewModel.class
)
public final class RenbeNoListViewModel_HiltModules {
  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        RenbeNoListViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; the map entry's key does, so the map acts as a set of
      // view model classes.
      return true;
    }
  }

  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        RenbeNoListViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(RenbeNoListViewModel viewModel);
  }
}
