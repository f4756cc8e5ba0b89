/*
 * Adapts DistillModule's provideDistillTokenProtection method into a Dagger Factory for
 * IDistillProtection. Four Providers are stored at construction. Each get() resolves the
 * application Context, the secured preferences repository, the IO dispatcher and the crashlytics
 * helper in that order, then passes them to the module's INSTANCE. The module's result is checked
 * for null before it is returned, so a provider method that yields null fails here instead of
 * reaching callers.
 */
package com.dormevel.app.protection.di;

import android.content.Context;

import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.protection.IDistillProtection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This records Singleton scope and three qualifiers. get() still calls the module on every
 * invocation, so this factory does not keep one instance on its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dormevel.app.protection.di.DistillTokenProtection",
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
public final class DistillModule_ProvideDistillTokenProtectionFactory implements Factory<IDistillProtection> {
  private final Provider<Context> contextProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DistillProtectionCrashlytics> distillProtectionCrashlyticsProvider;

  public DistillModule_ProvideDistillTokenProtectionFactory(
      Provider<Context> contextProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DistillProtectionCrashlytics> distillProtectionCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.distillProtectionCrashlyticsProvider = distillProtectionCrashlyticsProvider;
  }

  @Override
  public IDistillProtection get() {
    // Each of the four Providers is called once per get(), in argument order from left to right.
    return provideDistillTokenProtection(contextProvider.get(), securedPreferencesRepositoryProvider.get(), ioDispatcherProvider.get(), distillProtectionCrashlyticsProvider.get());
  }

  public static DistillModule_ProvideDistillTokenProtectionFactory create(
      Provider<Context> contextProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DistillProtectionCrashlytics> distillProtectionCrashlyticsProvider) {
    return new DistillModule_ProvideDistillTokenProtectionFactory(contextProvider, securedPreferencesRepositoryProvider, ioDispatcherProvider, distillProtectionCrashlyticsProvider);
  }

  public static IDistillProtection provideDistillTokenProtection(Context context,
      ISecuredPreferencesRepository securedPreferencesRepository, CoroutineDispatcher ioDispatcher,
      DistillProtectionCrashlytics distillProtectionCrashlytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; any other
    // value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(DistillModule.INSTANCE.provideDistillTokenProtection(context, securedPreferencesRepository, ioDispatcher, distillProtectionCrashlytics));
  }
}
