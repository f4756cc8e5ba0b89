/*
 * Produces WelredorRepository through WelredorModule's provideWelredorRepository, feeding it the
 * IWelredorPageTracker and WelredorPageEventBuilder from their providers. The Singleton scope
 * metadata records that the component keeps one repository. WelredorRepository_Factory, by
 * contrast, constructs the same type from the same inputs without a scope.
 */
package com.dormevel.app.common.core.welredor.di;

import com.dormevel.app.common.core.welredor.IWelredorPageTracker;
import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder;
import com.dormevel.app.common.core.welredor.WelredorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WelredorModule_ProvideWelredorRepositoryFactory implements Factory<WelredorRepository> {
  /**
   * Both inputs are held as providers, so nothing is built until get runs.
   */
  public final Provider<IWelredorPageTracker> trackerProvider;

  public final Provider<WelredorPageEventBuilder> pageEventBuilderProvider;

  public WelredorModule_ProvideWelredorRepositoryFactory(
      Provider<IWelredorPageTracker> trackerProvider,
      Provider<WelredorPageEventBuilder> pageEventBuilderProvider) {
    this.trackerProvider = trackerProvider;
    this.pageEventBuilderProvider = pageEventBuilderProvider;
  }

  @Override
  public WelredorRepository get() {
    // The tracker is read before the event builder. Either provider may build its own dependencies
    // on first use, so the first call can also create the Welredor instance.
    return provideWelredorRepository(trackerProvider.get(), pageEventBuilderProvider.get());
  }

  public static WelredorModule_ProvideWelredorRepositoryFactory create(
      Provider<IWelredorPageTracker> trackerProvider,
      Provider<WelredorPageEventBuilder> pageEventBuilderProvider) {
    return new WelredorModule_ProvideWelredorRepositoryFactory(trackerProvider, pageEventBuilderProvider);
  }

  /**
   * Static so callers that already hold a tracker and an event builder can skip the providers. A
   * null from the module makes checkNotNullFromProvides throw NullPointerException, so neither
   * this method nor get ever returns null.
   */
  public static WelredorRepository provideWelredorRepository(IWelredorPageTracker tracker,
      WelredorPageEventBuilder pageEventBuilder) {
    return Preconditions.checkNotNullFromProvides(WelredorModule.INSTANCE.provideWelredorRepository(tracker, pageEventBuilder));
  }
}
