/*
 * Supplies DistillProtectionCrashlytics by passing a CrashlyticsManager to FirebaseModule's
 * provide method. It forms a chain with the manager factory, which itself depends on the
 * FirebaseCrashlytics binding. Resolving this type therefore resolves the manager first, and the
 * manager resolves the Crashlytics instance first. The factory stores only its provider and calls
 * the module again on every get().
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideDistillProtectionCrashlyticsFactory implements Factory<DistillProtectionCrashlytics> {
  /**
   * Read at get() time, never in the constructor.
   */
  public final Provider<CrashlyticsManager> managerProvider;

  public FirebaseModule_ProvideDistillProtectionCrashlyticsFactory(
      Provider<CrashlyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DistillProtectionCrashlytics get() {
    // The manager is obtained from the provider before the module method runs.
    return provideDistillProtectionCrashlytics(managerProvider.get());
  }

  public static FirebaseModule_ProvideDistillProtectionCrashlyticsFactory create(
      Provider<CrashlyticsManager> managerProvider) {
    return new FirebaseModule_ProvideDistillProtectionCrashlyticsFactory(managerProvider);
  }

  public static DistillProtectionCrashlytics provideDistillProtectionCrashlytics(
      CrashlyticsManager manager) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideDistillProtectionCrashlytics(manager));
  }
}
