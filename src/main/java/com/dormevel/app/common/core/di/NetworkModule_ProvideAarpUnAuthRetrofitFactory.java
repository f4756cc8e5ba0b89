/*
 * Dagger factory for the singleton Retrofit qualified as AarpUnAuthRetrofit, built from a
 * Converter.Factory and the OkHttpClient qualified as UnAuthOkHttpClient. get() pulls both inputs
 * from their providers and passes them through the static helper to
 * NetworkModule.INSTANCE.provideAarpUnAuthRetrofit, which must not return null.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dormevel.app.common.core.di.AarpUnAuthRetrofit",
    "com.dormevel.app.common.core.di.UnAuthOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideAarpUnAuthRetrofitFactory implements Factory<Retrofit> {
  // Supplies the serialization converter passed as the first argument to the module method.
  private final Provider<Converter.Factory> converterFactoryProvider;

  // Yields the client passed as the second module argument; the metadata records it under
  // UnAuthOkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAarpUnAuthRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter is resolved before the client; both are fetched on every call and this factory
    // stores neither.
    return provideAarpUnAuthRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAarpUnAuthRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAarpUnAuthRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideAarpUnAuthRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAarpUnAuthRetrofit(converterFactory, okHttpClient));
  }
}
