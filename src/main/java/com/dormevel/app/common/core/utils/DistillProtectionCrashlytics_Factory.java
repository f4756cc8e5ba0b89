/*
 * Creates DistillProtectionCrashlytics objects by taking a CrashlyticsManager from its provider
 * and passing it to the constructor.
 */
package com.dormevel.app.common.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DistillProtectionCrashlytics_Factory implements Factory<DistillProtectionCrashlytics> {
  public final Provider<CrashlyticsManager> managerProvider;

  public DistillProtectionCrashlytics_Factory(Provider<CrashlyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DistillProtectionCrashlytics get() {
    // The manager is fetched on each get, so whether instances share one manager depends on how
    // managerProvider is bound.
    return newInstance(managerProvider.get());
  }

  /**
   * create and the constructor do the same thing: both store the given provider for later get
   * calls.
   */
  public static DistillProtectionCrashlytics_Factory create(
      Provider<CrashlyticsManager> managerProvider) {
    return new DistillProtectionCrashlytics_Factory(managerProvider);
  }

  public static DistillProtectionCrashlytics newInstance(CrashlyticsManager manager) {
    return new DistillProtectionCrashlytics(manager);
  }
}
