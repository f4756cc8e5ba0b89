/*
 * Builds the concrete WelredorPageTracker from a Welredor. create stores the provider once, and
 * newInstance takes a Welredor the caller already holds.
 */
package com.dormevel.app.common.core.welredor;

import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory has no scope, so each get() wraps the current Welredor from the provider in a new
 * tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelredorPageTracker_Factory implements Factory<WelredorPageTracker> {
  /**
   * Whether get sees the same Welredor each time depends on that binding's scope; WelredorModule's
   * Welredor provider factory carries Singleton metadata.
   */
  public final Provider<Welredor> welredorProvider;

  public WelredorPageTracker_Factory(Provider<Welredor> welredorProvider) {
    this.welredorProvider = welredorProvider;
  }

  @Override
  public WelredorPageTracker get() {
    return newInstance(welredorProvider.get());
  }

  public static WelredorPageTracker_Factory create(Provider<Welredor> welredorProvider) {
    return new WelredorPageTracker_Factory(welredorProvider);
  }

  public static WelredorPageTracker newInstance(Welredor welredor) {
    return new WelredorPageTracker(welredor);
  }
}
