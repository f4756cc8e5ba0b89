/*
 * Produces ForceLogoutCrashlytics objects, each wrapping a CrashlyticsManager pulled from
 * managerProvider when get runs.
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
public final class ForceLogoutCrashlytics_Factory implements Factory<ForceLogoutCrashlytics> {
  /**
   * Held as a Provider and not resolved at construction, so no manager is requested until the
   * first get.
   */
  public final Provider<CrashlyticsManager> managerProvider;

  public ForceLogoutCrashlytics_Factory(Provider<CrashlyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ForceLogoutCrashlytics get() {
    return newInstance(managerProvider.get());
  }

  public static ForceLogoutCrashlytics_Factory create(
      Provider<CrashlyticsManager> managerProvider) {
    return new ForceLogoutCrashlytics_Factory(managerProvider);
  }

  /**
   * get uses this, and it can be called directly with a manager already in hand; it only invokes
   * the constructor.
   */
  public static ForceLogoutCrashlytics newInstance(CrashlyticsManager manager) {
    return new ForceLogoutCrashlytics(manager);
  }
}
