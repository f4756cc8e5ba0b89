/*
 * Exposes the marker from KeyModule.provide as a Factory, so the container can fetch the key-set
 * entry like any other dependency; get boxes the boolean true into a Boolean.
 */
package com.dormevel.app.screens.benefitsdetails;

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
public final class BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the one shared instance; the factory holds no fields, so every caller can use
  // the same object.
  public static BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BenefitsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder keeps INSTANCE out of the outer class, so the JVM builds it only when getInstance
  // is first called.
  public static final class InstanceHolder {
    public static final BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BenefitsDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
