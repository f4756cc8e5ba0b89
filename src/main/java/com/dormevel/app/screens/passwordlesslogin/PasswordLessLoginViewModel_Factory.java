/*
 * Builds PasswordLessLoginViewModel instances for Dagger from seven providers, one for each
 * constructor argument. The arguments are a LoginUseCase, network connectivity, shared
 * preferences, the app session, ForceLogoutCrashlytics, a SplunkLogger and the SavedStateHandle.
 * create() only stores the providers. get() resolves all seven in constructor order and hands them
 * to newInstance(), which calls the constructor. Nothing is cached in the factory, so every get()
 * produces a fresh view model from whatever the providers return at that moment.
 */
package com.dormevel.app.screens.passwordlesslogin;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.screens.login.LoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLessLoginViewModel_Factory implements Factory<PasswordLessLoginViewModel> {
  /**
   * Each field is a Provider rather than a value, so dependencies are obtained on every get() call
   * and the factory can exist before any of them has been built.
   */
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  /**
   * SavedStateHandle comes last here, matching its position as the final parameter of the view
   * model constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PasswordLessLoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PasswordLessLoginViewModel get() {
    // All seven argument types differ, so putting these calls in the wrong order fails to compile
    // instead of silently swapping values. Each provider is called once per get().
    return newInstance(loginUseCaseProvider.get(), networkConnectivityServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), appSessionRepositoryProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers without checking them; a null provider shows up as an exception only
   * when get() dereferences it.
   */
  public static PasswordLessLoginViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PasswordLessLoginViewModel_Factory(loginUseCaseProvider, networkConnectivityServiceProvider, sharedPreferencesRepositoryProvider, appSessionRepositoryProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers so that a caller already holding all seven dependencies can build the
   * view model directly.
   */
  public static PasswordLessLoginViewModel newInstance(LoginUseCase loginUseCase,
      INetworkConnectivityService networkConnectivityService,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IAppSessionRepository appSessionRepository, ForceLogoutCrashlytics forceLogoutCrashlytics,
      SplunkLogger splunkLogger, SavedStateHandle savedStateHandle) {
    return new PasswordLessLoginViewModel(loginUseCase, networkConnectivityService, sharedPreferencesRepository, appSessionRepository, forceLogoutCrashlytics, splunkLogger, savedStateHandle);
  }
}
