package com.dormevel.app.common.core.welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The tracker is taken by its interface, so the component's IWelredorPageTracker binding decides
 * which tracker is used. The module's provideWelredorRepository builds the same type from the
 * same two inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelredorRepository_Factory implements Factory<WelredorRepository> {
  public final Provider<IWelredorPageTracker> trackerProvider;

  public final Provider<WelredorPageEventBuilder> pageEventBuilderProvider;

  public WelredorRepository_Factory(Provider<IWelredorPageTracker> trackerProvider,
      Provider<WelredorPageEventBuilder> pageEventBuilderProvider) {
    this.trackerProvider = trackerProvider;
    this.pageEventBuilderProvider = pageEventBuilderProvider;
  }

  @Override
  public WelredorRepository get() {
    return newInstance(trackerProvider.get(), pageEventBuilderProvider.get());
  }

  public static WelredorRepository_Factory create(Provider<IWelredorPageTracker> trackerProvider,
      Provider<WelredorPageEventBuilder> pageEventBuilderProvider) {
    return new WelredorRepository_Factory(trackerProvider, pageEventBuilderProvider);
  }

  public static WelredorRepository newInstance(IWelredorPageTracker tracker,
      WelredorPageEventBuilder pageEventBuilder) {
    return new WelredorRepository(tracker, pageEventBuilder);
  }
}
