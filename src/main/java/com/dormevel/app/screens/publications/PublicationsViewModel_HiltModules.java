/*
 * Registers PublicationsViewModel with Hilt's view model lookup in two halves, both keyed lazily
 * by the view model's class. BindsModule, installed in ViewModelComponent, maps that key to the
 * instance. KeyModule, installed in ActivityRetainedComponent, adds the same key to the key set.
 */
package com.dormevel.app.screens.publications;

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
    topLevelClass = PublicationsViewModel.class
)
public final class PublicationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PublicationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PublicationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublicationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning. Only the presence of the class key in the key set matters.
      return true;
    }
  }
}
