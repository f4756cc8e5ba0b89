/*
 * Builds the OkHttpClient bound under the auth-token qualifiers from a logging interceptor, a
 * redirect interceptor, a token authenticator, a mock-response interceptor and the distill-token
 * interceptor. get() pulls each of the five from its Provider and passes them through the static
 * provideAuthTokenOkHttpClient to OkHttpModule.INSTANCE, which does the actual assembly. The shape
 * matches the access-token factory; only the qualifiers and the module method differ.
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
 * These qualifiers choose the auth-token authenticator and label the result, so injection sites
 * asking for the access-token client never receive this one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.common.core.di.AuthTokenDistillTokenOkHttpClient",
  "com.dormevel.app.common.core.di.AuthTokenAuthenticator"
})
@DaggerGenerated
public final class OkHttpModule_ProvideAuthTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<RedirectInterceptor> redirectInterceptorProvider;

  public final Provider<TokenAuthenticator> authenticatorProvider;

  public final Provider<MockResponseInterceptor> mockResponseInterceptorProvider;

  public final Provider<DistillTokenInterceptor> distillTokenInterceptorProvider;

  public OkHttpModule_ProvideAuthTokenOkHttpClientFactory(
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
    // Each call resolves all five providers afresh, in argument order, and asks the module for a
    // new client; this class stores no result.
    return provideAuthTokenOkHttpClient(loggingInterceptorProvider.get(), redirectInterceptorProvider.get(), authenticatorProvider.get(), mockResponseInterceptorProvider.get(), distillTokenInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideAuthTokenOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<MockResponseInterceptor> mockResponseInterceptorProvider,
      Provider<DistillTokenInterceptor> distillTokenInterceptorProvider) {
    // Static entry point that builds the factory from providers without touching any of them yet.
    return new OkHttpModule_ProvideAuthTokenOkHttpClientFactory(loggingInterceptorProvider, redirectInterceptorProvider, authenticatorProvider, mockResponseInterceptorProvider, distillTokenInterceptorProvider);
  }

  public static OkHttpClient provideAuthTokenOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor, RedirectInterceptor redirectInterceptor,
      TokenAuthenticator authenticator, MockResponseInterceptor mockResponseInterceptor,
      DistillTokenInterceptor distillTokenInterceptor) {
    // A null from the module becomes a NullPointerException here instead of a null client passed
    // further on.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideAuthTokenOkHttpClient(loggingInterceptor, redirectInterceptor, authenticator, mockResponseInterceptor, distillTokenInterceptor));
  }
}
