/*
 * Builds CrashlyticsManager instances for injection from a provider of FirebaseCrashlytics.
 */
package com.dormevel.app.common.core.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  public final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CrashlyticsManager_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsManager get() {
    // Asks the provider for a FirebaseCrashlytics on every call and wraps it in a new
    // CrashlyticsManager; nothing is cached, and the scope metadata is empty.
    return newInstance(crashlyticsProvider.get());
  }

  public static CrashlyticsManager_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CrashlyticsManager_Factory(crashlyticsProvider);
  }

  /**
   * Takes a dependency that is already resolved, so a manager can be built without going through a
   * Provider.
   */
  public static CrashlyticsManager newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsManager(crashlytics);
  }
}
