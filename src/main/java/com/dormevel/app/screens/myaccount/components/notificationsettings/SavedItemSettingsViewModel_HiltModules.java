package com.dormevel.app.screens.myaccount.components.notificationsettings;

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
 * The Hilt Module to help inject {@link SavedItemSettingsViewModel} with Hilt.
 */
@OriginatingElement(
    topLevelClass = SavedItemSettingsViewModel.class
)
public final class SavedItemSettingsViewModel_HiltModules {
  /**
   * This module is used internally for Hilt to help provide the
   * {@link SavedItemSettingsViewModel} in the map with the corresponding {@link KeySet} key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only static provider methods live here, so the module is never instantiated.
     */
    private KeyModule() {
    }

    /**
     * Registers the view model class as injectable by Hilt. Only the presence of the key matters;
     * the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SavedItemSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * This module is used by Hilt to help bind {@link SavedItemSettingsViewModel} with the {@link ViewModel}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key as the KeySet entry.
     * Both keys must name the same class, or the view model is not found when requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedItemSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedItemSettingsViewModel vm);
  }
}
