/*
 * Builds the Retrofit bound as AarpNoTokenRetrofit from the shared converter factory and the
 * OkHttpClient qualified as NoTokenNoDistillTokenOkHttpClient. get() resolves both providers and
 * delegates to RetrofitModule.INSTANCE.provideAarpUnAuthRetrofit, rejecting a null result.
 * Requests made through this Retrofit therefore go through the client that has only the logging
 * interceptor.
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

/**
 * The second qualifier selects the logging-only client from OkHttpModule, not the distill-token
 * client used by the Coveo and Okta variants.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.common.core.di.AarpNoTokenRetrofit",
  "com.dormevel.app.common.core.di.NoTokenNoDistillTokenOkHttpClient"
})
@DaggerGenerated
public final class RetrofitModule_ProvideAarpUnAuthRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideAarpUnAuthRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter provider is queried before the client provider on each call; no Retrofit is
    // kept between calls.
    return provideAarpUnAuthRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideAarpUnAuthRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideAarpUnAuthRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideAarpUnAuthRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAarpUnAuthRetrofit(converterFactory, okHttpClient));
  }
}
