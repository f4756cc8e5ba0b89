/*
 * Builds the plainest OkHttpClient in the package, from the logging interceptor alone, with no
 * authenticator and no distill-token interceptor. get() resolves that one provider and passes it
 * through the module method, rejecting null.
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

/**
 * This qualifier is the one the Aarp unauthenticated Retrofit factory asks for, so that Retrofit
 * uses this client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.NoTokenNoDistillTokenOkHttpClient")
@DaggerGenerated
public final class OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNoTokenNoDistillTokenOkHttpClient(loggingInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideNoTokenNoDistillTokenOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor) {
    // Throws a NullPointerException if the module returns null rather than binding a null client.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideNoTokenNoDistillTokenOkHttpClient(loggingInterceptor));
  }
}
