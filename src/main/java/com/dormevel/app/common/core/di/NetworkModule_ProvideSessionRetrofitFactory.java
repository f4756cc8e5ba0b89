/*
 * Dagger factory for the singleton Retrofit qualified as SessionUnAuthRetrofit, assembled from a
 * Converter.Factory and the OkHttpClient recorded as UnAuthOkHttpClient. get() fetches both from
 * their providers and delegates to NetworkModule.INSTANCE.provideSessionRetrofit through the
 * static helper, which rejects null.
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
    "com.dormevel.app.common.core.di.SessionUnAuthRetrofit",
    "com.dormevel.app.common.core.di.UnAuthOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  // Source of the converter given as the first module argument.
  private final Provider<Converter.Factory> converterFactoryProvider;

  // Source of the unauthenticated client; being plain OkHttpClient, the type alone does not
  // distinguish it from the authenticated one.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideSessionRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Converter first, then client; nothing is cached between calls.
    return provideSessionRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSessionRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideSessionRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideSessionRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // NullPointerException if provideSessionRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSessionRetrofit(converterFactory, okHttpClient));
  }
}
