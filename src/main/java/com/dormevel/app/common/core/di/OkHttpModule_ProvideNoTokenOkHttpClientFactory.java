/*
 * Builds the OkHttpClient that carries the distill-token interceptor but no authenticator, from a
 * logging interceptor and the DistillTokenInterceptor. get() resolves both providers in argument
 * order and delegates to OkHttpModule.INSTANCE.provideNoTokenOkHttpClient. The result is rejected
 * if it is null.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.DistillTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Bound as NoTokenDistillTokenOkHttpClient; the Coveo and Okta no-token Retrofit factories request
 * this qualifier, so changing it moves them to another client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.NoTokenDistillTokenOkHttpClient")
@DaggerGenerated
public final class OkHttpModule_ProvideNoTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<DistillTokenInterceptor> distillTokenInterceptorProvider;

  public OkHttpModule_ProvideNoTokenOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DistillTokenInterceptor> distillTokenInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.distillTokenInterceptorProvider = distillTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is queried before the distill-token provider, and a new client is
    // requested on each call.
    return provideNoTokenOkHttpClient(loggingInterceptorProvider.get(), distillTokenInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideNoTokenOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DistillTokenInterceptor> distillTokenInterceptorProvider) {
    return new OkHttpModule_ProvideNoTokenOkHttpClientFactory(loggingInterceptorProvider, distillTokenInterceptorProvider);
  }

  public static OkHttpClient provideNoTokenOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      DistillTokenInterceptor distillTokenInterceptor) {
    // Guards against a null client from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideNoTokenOkHttpClient(loggingInterceptor, distillTokenInterceptor));
  }
}
