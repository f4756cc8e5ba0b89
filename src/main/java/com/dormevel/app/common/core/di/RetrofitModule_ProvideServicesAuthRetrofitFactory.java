/*
 * Supplies the Retrofit bound under ServicesAuthTokenRetrofit through
 * RetrofitModule.INSTANCE.provideServicesAuthRetrofit, using the OkHttpClient bound under
 * AuthTokenDistillTokenOkHttpClient. The SecureAuthTokenRetrofit factory consumes that same client
 * qualifier, so the two Retrofits share one client binding. No instance is cached here, and
 * single-instance behaviour comes from the Singleton scope.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@QualifierMetadata({
    "com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit",
    "com.dormevel.app.common.core.di.AuthTokenDistillTokenOkHttpClient"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RetrofitModule_ProvideServicesAuthRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideServicesAuthRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Pulls the converter factory, then the client, and asks the module for a new Retrofit on
    // every call.
    return provideServicesAuthRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  // Only holds the providers. Nothing is resolved before get().
  public static RetrofitModule_ProvideServicesAuthRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideServicesAuthRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideServicesAuthRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // A null from the module method throws NullPointerException here rather than propagating.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideServicesAuthRetrofit(converterFactory, okHttpClient));
  }
}
