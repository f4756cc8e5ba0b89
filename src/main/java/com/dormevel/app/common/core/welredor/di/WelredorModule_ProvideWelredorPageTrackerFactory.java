/*
 * Builds the IWelredorPageTracker binding by passing the Welredor from its provider to
 * WelredorModule's provideWelredorPageTracker and null-checking the result. Consumers see only the
 * interface, so changing the module method changes the tracker every dependent receives.
 */
package com.dormevel.app.common.core.welredor.di;

import com.dormevel.app.common.core.welredor.IWelredorPageTracker;
import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the IWelredorPageTracker interface that both repository factories depend on. Under the
 * Singleton scope, everything built by the component shares one tracker.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WelredorModule_ProvideWelredorPageTrackerFactory implements Factory<IWelredorPageTracker> {
  public final Provider<Welredor> welredorProvider;

  public WelredorModule_ProvideWelredorPageTrackerFactory(Provider<Welredor> welredorProvider) {
    this.welredorProvider = welredorProvider;
  }

  @Override
  public IWelredorPageTracker get() {
    // The Welredor provider is asked on each call. If the component uses WelredorModule's
    // Singleton Welredor binding, repeated calls receive the same object.
    return provideWelredorPageTracker(welredorProvider.get());
  }

  public static WelredorModule_ProvideWelredorPageTrackerFactory create(
      Provider<Welredor> welredorProvider) {
    return new WelredorModule_ProvideWelredorPageTrackerFactory(welredorProvider);
  }

  public static IWelredorPageTracker provideWelredorPageTracker(Welredor welredor) {
    return Preconditions.checkNotNullFromProvides(WelredorModule.INSTANCE.provideWelredorPageTracker(welredor));
  }
}
