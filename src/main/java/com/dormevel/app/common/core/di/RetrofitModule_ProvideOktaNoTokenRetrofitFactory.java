/*
 * Builds the Retrofit bound as OktaNoTokenRetrofit from the shared converter factory and the
 * OkHttpClient qualified as NoTokenDistillTokenOkHttpClient. It is the same client the Coveo
 * Retrofit uses. get() resolves both providers and passes them through the static
 * provideOktaNoTokenRetrofit to RetrofitModule.INSTANCE, refusing a null result.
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
 * The client qualifier ties this Retrofit to the distill-token, no-authenticator client; the first
 * qualifier labels the Retrofit itself for injection sites.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.common.core.di.OktaNoTokenRetrofit",
  "com.dormevel.app.common.core.di.NoTokenDistillTokenOkHttpClient"
})
@DaggerGenerated
public final class RetrofitModule_ProvideOktaNoTokenRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideOktaNoTokenRetrofitFactory(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter factory is fetched before the client on each call, and a new Retrofit is
    // requested every time.
    return provideOktaNoTokenRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideOktaNoTokenRetrofitFactory create(
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideOktaNoTokenRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideOktaNoTokenRetrofit(Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, keeping a
    // null Retrofit out of the graph.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOktaNoTokenRetrofit(converterFactory, okHttpClient));
  }
}
