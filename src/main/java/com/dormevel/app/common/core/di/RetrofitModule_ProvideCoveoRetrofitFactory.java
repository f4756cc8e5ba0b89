/*
 * Builds the Retrofit bound as CoveoRetrofit from the shared converter factory and the
 * OkHttpClient qualified as NoTokenDistillTokenOkHttpClient. Calls made through it carry the
 * distill-token interceptor but no token authenticator. get() resolves both providers and
 * delegates to the module.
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
 * The client qualifier here matches the one declared by
 * OkHttpModule_ProvideNoTokenOkHttpClientFactory, which is where this Retrofit's client comes
 * from.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.common.core.di.CoveoRetrofit",
  "com.dormevel.app.common.core.di.NoTokenDistillTokenOkHttpClient"
})
@DaggerGenerated
public final class RetrofitModule_ProvideCoveoRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideCoveoRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Converter first, then client, on each call; nothing is cached here.
    return provideCoveoRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideCoveoRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideCoveoRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideCoveoRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCoveoRetrofit(converterFactory, okHttpClient));
  }
}
