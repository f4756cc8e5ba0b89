/*
 * Registers BenefitsCategoriesViewModel with Hilt through two entries keyed by its class. One
 * entry marks the class as a Hilt view model, and the other says which object to return for that
 * key.
 */
package com.dormevel.app.screens.benefits.categories;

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

@OriginatingElement(topLevelClass = BenefitsCategoriesViewModel.class)
public final class BenefitsCategoriesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker, because Hilt reads the key, the view model class, from this
     * set. The module has a private constructor and a static method, so it is never instantiated.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BenefitsCategoriesViewModel.class)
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

    /**
     * Puts the injected view model into ViewModelComponent's ViewModel map under its class key.
     * That component is the one where a SavedStateHandle can be injected.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BenefitsCategoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitsCategoriesViewModel vm);
  }
}
