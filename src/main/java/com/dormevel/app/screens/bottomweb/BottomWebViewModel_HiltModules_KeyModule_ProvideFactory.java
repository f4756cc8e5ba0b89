/*
 * Wraps KeyModule.provide in a Factory so the key-set marker for BottomWebViewModel can be fetched
 * like any dependency; get boxes the true value into a Boolean.
 */
package com.dormevel.app.screens.bottomweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BottomWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single shared instance, since the factory has no state to keep apart.
  public static BottomWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BottomWebViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating INSTANCE until getInstance is first called.
  public static final class InstanceHolder {
    public static final BottomWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BottomWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
