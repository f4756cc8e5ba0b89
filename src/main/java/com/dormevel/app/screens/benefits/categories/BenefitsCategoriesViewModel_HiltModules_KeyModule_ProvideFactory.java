/*
 * Supplies KeyModule's marker value to the component as a boxed Boolean. It does so through one
 * shared factory, since the factory holds no state.
 */
package com.dormevel.app.screens.benefits.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BenefitsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BenefitsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance. The JVM creates INSTANCE once, when InstanceHolder is
    // first initialized, which happens on the first create() call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BenefitsCategoriesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BenefitsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BenefitsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
