/*
 * Registers WebViewFragmentViewModel with Hilt's view model support. BindsModule, installed in the
 * view model component, binds the view model into the class-keyed map from which Hilt's factory
 * builds it. KeyModule, installed in the activity-retained component, adds true under the same
 * class key so that Hilt treats the class as injectable. The private constructors keep either
 * module from being instantiated.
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
    topLevelClass = WebViewFragmentViewModel.class
)
public final class WebViewFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WebViewFragmentViewModel.class)
    public abstract ViewModel binds(WebViewFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WebViewFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
