/*
 * Registers EventsSearchViewModel with the Hilt view model machinery through two modules.
 * KeyModule adds the class to the key set in the activity-retained component, and BindsModule maps
 * the same class key to the view model instance in the view model component.
 */
package com.dormevel.app.screens.events.search;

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
    topLevelClass = EventsSearchViewModel.class
)
public final class EventsSearchViewModel_HiltModules {
  /**
   * Contributes only the presence of the class key. The true value carries no information beyond
   * marking that an entry exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model as a ViewModel under its class key, so a lookup by that key
   * yields an EventsSearchViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventsSearchViewModel vm);
  }
}
