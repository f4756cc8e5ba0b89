/*
 * Dagger factory for the singleton Retrofit qualified as OktaUnAuthRetrofit. It takes a
 * Converter.Factory and the OkHttpClient recorded as UnAuthOkHttpClient, the same client type the
 * Aarp and Session Retrofit factories use, and hands them to
 * NetworkModule.INSTANCE.provideOktaRetrofit, rejecting a null result.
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
    "com.dormevel.app.common.core.di.OktaUnAuthRetrofit",
    "com.dormevel.app.common.core.di.UnAuthOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideOktaRetrofitFactory implements Factory<Retrofit> {
  // Converter supplier, read first on each get().
  private final Provider<Converter.Factory> converterFactoryProvider;

  // Supplier of the unauthenticated client passed as the second argument.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOktaRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Fetches both inputs afresh per call; any sharing of the converter or client comes from how
    // those providers are scoped.
    return provideOktaRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOktaRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOktaRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideOktaRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // NullPointerException if provideOktaRetrofit yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOktaRetrofit(converterFactory, okHttpClient));
  }
}
