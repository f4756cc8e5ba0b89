/*
 * Registers NewsDetailViewModel with Hilt's view model support through two modules. BindsModule,
 * installed in the view model component, puts the view model into the class-keyed map that Hilt's
 * view model factory builds from. KeyModule, installed in the activity-retained component, adds
 * true under the same class key, which marks the class as an injectable view model.
 */
package com.dormevel.app.screens.newsdetail;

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
    topLevelClass = NewsDetailViewModel.class
)
public final class NewsDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NewsDetailViewModel.class)
    public abstract ViewModel binds(NewsDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NewsDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
