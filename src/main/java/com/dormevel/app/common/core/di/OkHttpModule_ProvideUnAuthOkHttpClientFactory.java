/*
 * Dagger factory for the singleton OkHttpClient qualified as UnAuthOkHttpClient, built from an
 * HttpLoggingInterceptor alone with no authenticator. Each get() fetches the interceptor and
 * passes it to OkHttpModule.INSTANCE.provideUnAuthOkHttpClient, rejecting a null result.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.UnAuthOkHttpClient")
@DaggerGenerated
public final class OkHttpModule_ProvideUnAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Only input; read again on every get(), so this factory keeps no client.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpModule_ProvideUnAuthOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Delegates through the static helper so the null check applies on both paths.
    return provideUnAuthOkHttpClient(loggingInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideUnAuthOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpModule_ProvideUnAuthOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideUnAuthOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideUnAuthOkHttpClient(loggingInterceptor));
  }
}
