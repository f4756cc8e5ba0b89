/*
 * Registers PublicationsSearchViewModel with Hilt through two modules installed in different
 * components. BindsModule puts the view model into the ViewModel map of the view model component.
 * KeyModule adds the same class key to the key set held by the activity-retained component, so
 * Hilt can tell the class is one of its view models.
 */
package com.dormevel.app.screens.publications.search;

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
    topLevelClass = PublicationsSearchViewModel.class
)
public final class PublicationsSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under a class key. LazyClassKey keys the map
     * entry by class name, so the view model class need not be loaded until that entry is used.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PublicationsSearchViewModel.class)
    public abstract ViewModel binds(PublicationsSearchViewModel viewModel);
  }

  /**
   * Holds only a static provider method. The private constructor stops it from being instantiated.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, because the key set only needs the map key and the boolean carries
     * no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PublicationsSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
