/*
 * Registers PublicationSearchDetailsViewModel with Hilt using two modules. BindsModule, in the
 * view model component, maps the class key to the view model as a ViewModel. KeyModule, in the
 * activity-retained component, puts the same key into Hilt's view model key set.
 */
package com.dormevel.app.screens.publications.searchdetails;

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
    topLevelClass = PublicationSearchDetailsViewModel.class
)
public final class PublicationSearchDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel under a lazy class key lets the map be keyed by class
     * name. The view model class is then loaded only when its entry is used.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PublicationSearchDetailsViewModel.class)
    public abstract ViewModel binds(PublicationSearchDetailsViewModel viewModel);
  }

  /**
   * Holds a single static provider method, so a private constructor is all it needs to prevent
   * instances.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally. The key set only cares that the key is present, not what the
     * value is.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PublicationSearchDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
