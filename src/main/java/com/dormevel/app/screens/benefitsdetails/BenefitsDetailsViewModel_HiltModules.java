/*
 * Registers BenefitsDetailsViewModel with Hilt's ViewModel lookup in two parts keyed by the same
 * class. KeyModule marks the class as present in the activity-retained component, and BindsModule
 * maps it to the ViewModel instance in the ViewModel component.
 */
package com.dormevel.app.screens.benefitsdetails;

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
    topLevelClass = BenefitsDetailsViewModel.class
)
public final class BenefitsDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a presence marker in the key set.
     */
    @Provides
    @LazyClassKey(BenefitsDetailsViewModel.class)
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
     * Binds ties the map entry to the injectable BenefitsDetailsViewModel itself.
     */
    @Binds
    @LazyClassKey(BenefitsDetailsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsDetailsViewModel vm);
  }
}
