/*
 * Builds the DistillTokenInterceptor that the token-bearing and no-token clients in this package
 * receive as an argument. get() resolves the protection, the coroutine dispatcher and the
 * crashlytics helper at once. The Splunk logger is passed only as a Lazy handle. All four are
 * forwarded to OkHttpModule.INSTANCE.provideDistillTokenInterceptor, and a null result is
 * rejected.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.DistillTokenInterceptor;
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.protection.IDistillProtection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifiers pick the distill-token protection and the IO dispatcher among other bindings of
 * those types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.protection.di.DistillTokenProtection",
  "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
public final class OkHttpModule_ProvideDistillTokenInterceptorFactory implements Factory<DistillTokenInterceptor> {
  public final Provider<IDistillProtection> protectionProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DistillProtectionCrashlytics> crashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public OkHttpModule_ProvideDistillTokenInterceptorFactory(
      Provider<IDistillProtection> protectionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DistillProtectionCrashlytics> crashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    this.protectionProvider = protectionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public DistillTokenInterceptor get() {
    // DoubleCheck.lazy delays creating the SplunkLogger until the interceptor first calls get() on
    // the Lazy, and that Lazy then returns the same logger on every later call; the other three
    // arguments are resolved before the interceptor exists.
    return provideDistillTokenInterceptor(protectionProvider.get(), dispatcherProvider.get(), crashlyticsProvider.get(), DoubleCheck.lazy(splunkLoggerProvider));
  }

  public static OkHttpModule_ProvideDistillTokenInterceptorFactory create(
      Provider<IDistillProtection> protectionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DistillProtectionCrashlytics> crashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    return new OkHttpModule_ProvideDistillTokenInterceptorFactory(protectionProvider, dispatcherProvider, crashlyticsProvider, splunkLoggerProvider);
  }

  public static DistillTokenInterceptor provideDistillTokenInterceptor(
      IDistillProtection protection, CoroutineDispatcher dispatcher,
      DistillProtectionCrashlytics crashlytics, Lazy<SplunkLogger> splunkLogger) {
    // Rejects a null interceptor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideDistillTokenInterceptor(protection, dispatcher, crashlytics, splunkLogger));
  }
}
