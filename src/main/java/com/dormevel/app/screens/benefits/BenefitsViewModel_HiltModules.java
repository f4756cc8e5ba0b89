/*
 * Registers BenefitsViewModel with Hilt's view-model map through two modules. KeyModule, installed
 * in ActivityRetainedComponent, adds an entry keyed by the class to the key set. BindsModule,
 * installed in ViewModelComponent, binds the concrete view model as a ViewModel under the same
 * class key.
 */
package com.dormevel.app.screens.benefits;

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
    topLevelClass = BenefitsViewModel.class
)
public final class BenefitsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BenefitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the map key carries the meaning.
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
    @LazyClassKey(BenefitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsViewModel vm);
  }
}
