/*
 * Supplies the key-set entry from KeyModule as a boxed Boolean through a single shared factory
 * instance held in a nested holder class.
 */
package com.dormevel.app.screens.benefits.nearbybenefitslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenbeNoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by KeyModule.provide.
    return provide();
  }

  public static RenbeNoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RenbeNoListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, which the JVM guarantees happens on
     * one thread only, so every create call returns this same object.
     */
    public static final RenbeNoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenbeNoListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RenbeNoListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
