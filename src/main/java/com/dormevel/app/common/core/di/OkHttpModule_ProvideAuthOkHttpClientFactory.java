/*
 * Dagger factory for the singleton OkHttpClient qualified as AuthOkHttpClient. It combines an
 * HttpLoggingInterceptor and a TokenAuthenticator, each fetched from its provider on get(), and
 * delegates construction to OkHttpModule.INSTANCE.provideAuthOkHttpClient; the unauthenticated
 * counterpart in this package takes only the interceptor.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.TokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.AuthOkHttpClient")
@DaggerGenerated
public final class OkHttpModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Logging interceptor handed to the module method, the same input type the unauthenticated
   * client factory uses.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Authenticator passed as the second argument; it is the input that separates this client from
   * the UnAuthOkHttpClient one.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  public OkHttpModule_ProvideAuthOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Interceptor is resolved first, then the authenticator, matching the module method's
    // parameter order.
    return provideAuthOkHttpClient(loggingInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static OkHttpModule_ProvideAuthOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new OkHttpModule_ProvideAuthOkHttpClientFactory(loggingInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      TokenAuthenticator authenticator) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideAuthOkHttpClient(loggingInterceptor, authenticator));
  }
}
