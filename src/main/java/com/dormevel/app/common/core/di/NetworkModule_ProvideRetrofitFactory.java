/*
 * Dagger factory for the singleton Retrofit qualified as DefaultAuthRetrofit. Unlike the Aarp,
 * Okta and Session Retrofit factories, its client is recorded as AuthOkHttpClient, so requests go
 * through the client built with the TokenAuthenticator. get() resolves the converter and client
 * and delegates to NetworkModule.INSTANCE.provideRetrofit.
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
    "com.dormevel.app.common.core.di.DefaultAuthRetrofit",
    "com.dormevel.app.common.core.di.AuthOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Converter supplier, passed first to the module method.
  private final Provider<Converter.Factory> converterFactoryProvider;

  // Supplies the authenticated client; swapping in the unauthenticated one would still compile
  // since both are OkHttpClient.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call; this factory holds no built Retrofit.
    return provideRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Converter.Factory converterFactory, OkHttpClient okHttpClient) {
    // A null result from provideRetrofit is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(converterFactory, okHttpClient));
  }
}
