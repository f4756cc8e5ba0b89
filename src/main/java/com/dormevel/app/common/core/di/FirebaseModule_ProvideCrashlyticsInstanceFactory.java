/*
 * Supplies the FirebaseCrashlytics instance through FirebaseModule. It takes no inputs, so one
 * shared factory from the nested holder is returned by create(). Each get() calls the module
 * method again, and any single-instance behaviour for the singleton scope is handled outside this
 * class.
 */
package com.dormevel.app.common.core.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideCrashlyticsInstanceFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlyticsInstance();
  }

  public static FirebaseModule_ProvideCrashlyticsInstanceFactory create() {
    // Returns the holder's instance instead of creating a new factory.
    return InstanceHolder.getInstance();
  }

  public static FirebaseCrashlytics provideCrashlyticsInstance() {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlyticsInstance());
  }

  /**
   * Lazily created on first access to this nested class, and created only once.
   */
  public static final class InstanceHolder {
    public static final FirebaseModule_ProvideCrashlyticsInstanceFactory INSTANCE = new FirebaseModule_ProvideCrashlyticsInstanceFactory();

    public static FirebaseModule_ProvideCrashlyticsInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}
