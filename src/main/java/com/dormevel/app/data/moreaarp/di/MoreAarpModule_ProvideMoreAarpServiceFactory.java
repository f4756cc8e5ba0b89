/*
 * Supplies IMoreAarpService by passing a Retrofit from its provider to MoreAarpModule.INSTANCE.
 * get() fetches the Retrofit each time and delegates to the static method, which throws on a null
 * result instead of returning it.
 */
package com.dormevel.app.data.moreaarp.di;

import com.dormevel.app.data.moreaarp.remote.IMoreAarpService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This qualifier matches the AEM service factory's, so both services take the same Retrofit
 * binding, distinct from the one used for benefits and events.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.AarpUnAuthRetrofit")
@DaggerGenerated
public final class MoreAarpModule_ProvideMoreAarpServiceFactory implements Factory<IMoreAarpService> {
  private final Provider<Retrofit> retrofitProvider;

  public MoreAarpModule_ProvideMoreAarpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMoreAarpService get() {
    // No service is kept here; each call asks the provider and the module again.
    return provideMoreAarpService(retrofitProvider.get());
  }

  public static MoreAarpModule_ProvideMoreAarpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoreAarpModule_ProvideMoreAarpServiceFactory(retrofitProvider);
  }

  public static IMoreAarpService provideMoreAarpService(Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MoreAarpModule.INSTANCE.provideMoreAarpService(retrofit));
  }
}
