/*
 * Registers BenefitsSubCategoriesViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule, installed in the activity-retained component, adds the class as a key in the
 * HiltViewModelMap.KeySet map. BindsModule, installed in the view model component, binds the
 * concrete instance into the HiltViewModelMap under the same class key, typed as ViewModel.
 */
package com.dormevel.app.screens.benefits.subcategories;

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
    topLevelClass = BenefitsSubCategoriesViewModel.class
)
public final class BenefitsSubCategoriesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BenefitsSubCategoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data; the entry's class key is what the key set records.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must use the same LazyClassKey so that the key-set entry and this binding refer
     * to the same view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BenefitsSubCategoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsSubCategoriesViewModel vm);
  }
}
