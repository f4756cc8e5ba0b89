/*
 * Builds the OkHttpClient bound under the access-token qualifiers. It gathers five network pieces
 * (logging, redirect and mock-response interceptors, a token authenticator and the distill-token
 * interceptor) and hands them to OkHttpModule.INSTANCE. Control runs from get(), which asks each
 * stored Provider for a value, into the static provideAccessTokenOkHttpClient, which forwards them
 * unchanged and rejects a null result. The factory holds only its providers and keeps no client it
 * has built, so reuse of a single client depends on whatever wraps this factory.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.DistillTokenInterceptor;
import com.dormevel.app.common.core.network.TokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The listed qualifiers separate this client and its authenticator from the auth-token variant,
 * which takes exactly the same five types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.common.core.di.AccessTokenDistillTokenOkHttpClient",
  "com.dormevel.app.common.core.di.AccessTokenAuthenticator"
})
@DaggerGenerated
public final class OkHttpModule_ProvideAccessTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<RedirectInterceptor> redirectInterceptorProvider;

  public final Provider<TokenAuthenticator> authenticatorProvider;

  public final Provider<MockResponseInterceptor> mockResponseInterceptorProvider;

  public final Provider<DistillTokenInterceptor> distillTokenInterceptorProvider;

  public OkHttpModule_ProvideAccessTokenOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<MockResponseInterceptor> mockResponseInterceptorProvider,
      Provider<DistillTokenInterceptor> distillTokenInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.redirectInterceptorProvider = redirectInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.mockResponseInterceptorProvider = mockResponseInterceptorProvider;
    this.distillTokenInterceptorProvider = distillTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the five providers are queried in this
    // order on each call, and nothing is remembered between calls.
    return provideAccessTokenOkHttpClient(loggingInterceptorProvider.get(), redirectInterceptorProvider.get(), authenticatorProvider.get(), mockResponseInterceptorProvider.get(), distillTokenInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideAccessTokenOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<MockResponseInterceptor> mockResponseInterceptorProvider,
      Provider<DistillTokenInterceptor> distillTokenInterceptorProvider) {
    // Only wraps the providers; no dependency is resolved until get() runs.
    return new OkHttpModule_ProvideAccessTokenOkHttpClientFactory(loggingInterceptorProvider, redirectInterceptorProvider, authenticatorProvider, mockResponseInterceptorProvider, distillTokenInterceptorProvider);
  }

  public static OkHttpClient provideAccessTokenOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor, RedirectInterceptor redirectInterceptor,
      TokenAuthenticator authenticator, MockResponseInterceptor mockResponseInterceptor,
      DistillTokenInterceptor distillTokenInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideAccessTokenOkHttpClient(loggingInterceptor, redirectInterceptor, authenticator, mockResponseInterceptor, distillTokenInterceptor));
  }
}
