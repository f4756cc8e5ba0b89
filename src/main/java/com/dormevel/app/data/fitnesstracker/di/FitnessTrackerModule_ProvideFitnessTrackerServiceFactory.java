/*
 * Creates IFitnessTrackerService by giving a Retrofit from its provider to
 * FitnessTrackerModule.INSTANCE. get() reads the provider on each call and passes through the
 * static provideFitnessTrackerService, which rejects a null result. Because the module is a static
 * INSTANCE, create() takes only the Retrofit provider.
 */
package com.dormevel.app.data.fitnesstracker.di;

import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Retrofit input is bound under this qualifier, the same one used for the events and benefits
 * services.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultAuthRetrofit")
@DaggerGenerated
public final class FitnessTrackerModule_ProvideFitnessTrackerServiceFactory implements Factory<IFitnessTrackerService> {
  private final Provider<Retrofit> retrofitProvider;

  public FitnessTrackerModule_ProvideFitnessTrackerServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFitnessTrackerService get() {
    // Nothing is cached between calls, so each call asks the provider and the module again.
    return provideFitnessTrackerService(retrofitProvider.get());
  }

  public static FitnessTrackerModule_ProvideFitnessTrackerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FitnessTrackerModule_ProvideFitnessTrackerServiceFactory(retrofitProvider);
  }

  public static IFitnessTrackerService provideFitnessTrackerService(Retrofit retrofit) {
    // A null service from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(FitnessTrackerModule.INSTANCE.provideFitnessTrackerService(retrofit));
  }
}
