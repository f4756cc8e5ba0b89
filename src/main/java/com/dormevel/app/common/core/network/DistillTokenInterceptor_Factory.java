/*
 * Builds DistillTokenInterceptor instances for Dagger from four providers held in final fields.
 * get() pulls the protection, dispatcher and crashlytics objects from their providers when it is
 * called, wraps the Splunk logger provider in a memoizing Lazy, and hands all four to newInstance,
 * which calls the interceptor constructor. The static create and newInstance methods let callers
 * wire in providers or pass ready objects without a factory instance.
 */
package com.dormevel.app.common.core.network;

import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.protection.IDistillProtection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistillTokenInterceptor_Factory implements Factory<DistillTokenInterceptor> {
  public final Provider<IDistillProtection> protectionProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DistillProtectionCrashlytics> crashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public DistillTokenInterceptor_Factory(Provider<IDistillProtection> protectionProvider,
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
    // Each call constructs a new interceptor. The logger is not fetched here: DoubleCheck.lazy
    // delays splunkLoggerProvider.get() until the interceptor first asks the Lazy for it, and
    // later calls return that same logger.
    return newInstance(protectionProvider.get(), dispatcherProvider.get(), crashlyticsProvider.get(), DoubleCheck.lazy(splunkLoggerProvider));
  }

  public static DistillTokenInterceptor_Factory create(
      Provider<IDistillProtection> protectionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DistillProtectionCrashlytics> crashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    return new DistillTokenInterceptor_Factory(protectionProvider, dispatcherProvider, crashlyticsProvider, splunkLoggerProvider);
  }

  public static DistillTokenInterceptor newInstance(IDistillProtection protection,
      CoroutineDispatcher dISPATCHER, DistillProtectionCrashlytics crashlytics,
      Lazy<SplunkLogger> splunkLogger) {
    // Arguments pass through by position, so any change to the interceptor constructor's parameter
    // list must be mirrored here and in get().
    return new DistillTokenInterceptor(protection, dISPATCHER, crashlytics, splunkLogger);
  }
}
