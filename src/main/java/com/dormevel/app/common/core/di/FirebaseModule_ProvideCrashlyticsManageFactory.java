/*
 * Supplies a CrashlyticsManager by passing a FirebaseCrashlytics from its provider to
 * FirebaseModule's provide method. The FirebaseCrashlytics binding, such as the one
 * FirebaseModule_ProvideCrashlyticsInstanceFactory supplies, feeds this factory. get() resolves
 * the provider and calls the module on every call, and no manager is stored here.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideCrashlyticsManageFactory implements Factory<CrashlyticsManager> {
  /**
   * Resolved only inside get(), so construction does not touch the Crashlytics instance.
   */
  public final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public FirebaseModule_ProvideCrashlyticsManageFactory(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashlyticsManager get() {
    // The input is obtained fresh from the provider on each call before it is passed on.
    return provideCrashlyticsManage(crashlyticsProvider.get());
  }

  public static FirebaseModule_ProvideCrashlyticsManageFactory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new FirebaseModule_ProvideCrashlyticsManageFactory(crashlyticsProvider);
  }

  public static CrashlyticsManager provideCrashlyticsManage(FirebaseCrashlytics crashlytics) {
    // A null manager from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlyticsManage(crashlytics));
  }
}
