/*
 * Builds CheckAuthenticationRequiredUseCase objects from six stored providers, one per constructor
 * argument. create and the constructor only keep the providers. get resolves each provider in
 * constructor order and hands the values to newInstance, which calls the use case constructor. The
 * static newInstance also serves callers that already hold the six dependencies.
 */
package com.dormevel.app.screens.myaccount.usecase;

import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.account.remote.secure.ISecureRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope and qualifier metadata, the factory caches nothing, so every get call produces
 * a separate use case object. None of the six dependencies is requested under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthenticationRequiredUseCase_Factory implements Factory<CheckAuthenticationRequiredUseCase> {
  /**
   * Each provider field is final and assigned once in the constructor. It is first read when get
   * runs, so building the factory never touches the dependencies it wraps.
   */
  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<ISecureRepository> secureRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public CheckAuthenticationRequiredUseCase_Factory(Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISecureRepository> secureRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.secureRepositoryProvider = secureRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public CheckAuthenticationRequiredUseCase get() {
    // Resolves all six providers on every call, left to right. If one of them throws, construction
    // stops, the exception reaches the caller, and the providers after it are not asked.
    return newInstance(oktaRepositoryProvider.get(), secureRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get());
  }

  public static CheckAuthenticationRequiredUseCase_Factory create(
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISecureRepository> secureRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    return new CheckAuthenticationRequiredUseCase_Factory(oktaRepositoryProvider, secureRepositoryProvider, securedPreferencesRepositoryProvider, sharedPreferencesRepositoryProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider);
  }

  /**
   * Performs no lookups; each parameter maps by position to the matching constructor argument. The
   * two preferences repositories are distinct interface types, so the compiler would reject them
   * if they were swapped.
   */
  public static CheckAuthenticationRequiredUseCase newInstance(
      IOktaRepository oktaRepository, ISecureRepository secureRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ForceLogoutCrashlytics forceLogoutCrashlytics, SplunkLogger splunkLogger) {
    return new CheckAuthenticationRequiredUseCase(oktaRepository, secureRepository, securedPreferencesRepository, sharedPreferencesRepository, forceLogoutCrashlytics, splunkLogger);
  }
}
