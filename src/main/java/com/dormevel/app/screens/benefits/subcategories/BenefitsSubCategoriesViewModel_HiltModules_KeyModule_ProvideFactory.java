/*
 * Dagger Factory that supplies the Boolean key-set marker from KeyModule.provide(). The factory
 * keeps no state, so create() returns one shared instance held in the nested InstanceHolder. Both
 * get() and the static provide() delegate straight to the module method, which returns true.
 */
package com.dormevel.app.screens.benefits.subcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BenefitsSubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so that it fits the Factory<Boolean> contract.
    return provide();
  }

  public static BenefitsSubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BenefitsSubCategoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under standard Java class initialization, INSTANCE is built only when this holder is first
   * used, which happens through getInstance().
   */
  public static final class InstanceHolder {
    public static final BenefitsSubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsSubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BenefitsSubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
