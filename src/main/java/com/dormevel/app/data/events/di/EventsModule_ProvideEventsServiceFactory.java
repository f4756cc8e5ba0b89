/*
 * Creates IEventsService by passing a Retrofit from its provider to EventsModule.INSTANCE. get()
 * pulls the Retrofit and calls the static provideEventsService, which turns a null module result
 * into an exception; no instance is cached here although the scope metadata says singleton.
 */
package com.dormevel.app.data.events.di;

import com.dormevel.app.data.events.remote.IEventsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Shares this qualifier with the benefits and fitness tracker service factories, so these services
 * draw on the same Retrofit binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultAuthRetrofit")
@DaggerGenerated
public final class EventsModule_ProvideEventsServiceFactory implements Factory<IEventsService> {
  private final Provider<Retrofit> retrofitProvider;

  public EventsModule_ProvideEventsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEventsService get() {
    return provideEventsService(retrofitProvider.get());
  }

  public static EventsModule_ProvideEventsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EventsModule_ProvideEventsServiceFactory(retrofitProvider);
  }

  public static IEventsService provideEventsService(Retrofit retrofit) {
    // A null from the module stops here with an exception.
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsService(retrofit));
  }
}
