/*
 * Wires RenbeNoViewModel into Hilt with two class-keyed map entries. The entry in
 * ActivityRetainedComponent marks the class as a view model key, and the entry in
 * ViewModelComponent names the object returned for that key.
 */
package com.dormevel.app.screens.benefits.nearby;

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

/**
 * Holds the modules that register RenbeNoViewModel with Hilt's view model lookup.
 */
@OriginatingElement(topLevelClass = RenbeNoViewModel.class)
public final class RenbeNoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the class key matters, and the true value carries no information. The
     * method is static and takes no parameters, so the module never needs an instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RenbeNoViewModel.class)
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
     * Adds no code of its own: the ViewModel entry for this key is the injected RenbeNoViewModel
     * itself, obtained through its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RenbeNoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenbeNoViewModel vm);
  }
}
