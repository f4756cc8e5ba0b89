/*
 * Builds the service interface from a Retrofit instance chosen by the ServicesNoTokenRetrofit
 * qualifier, by delegating to the module INSTANCE. Each get() call requests Retrofit and calls the
 * module again. The Singleton scope appears only in the metadata.
 */
package com.dormevel.app.data.splunk.di;

import com.dormevel.app.data.splunk.remote.ISplunkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesNoTokenRetrofit")
@DaggerGenerated
public final class SplunkModule_ProvideSplunkServiceFactory implements Factory<ISplunkService> {
  /**
   * This Retrofit is bound under the qualifier in the metadata. Replacing that qualifier with
   * another Retrofit qualifier changes which client builds the service.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SplunkModule_ProvideSplunkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISplunkService get() {
    return provideSplunkService(retrofitProvider.get());
  }

  public static SplunkModule_ProvideSplunkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplunkModule_ProvideSplunkServiceFactory(retrofitProvider);
  }

  public static ISplunkService provideSplunkService(Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SplunkModule.INSTANCE.provideSplunkService(retrofit));
  }
}
